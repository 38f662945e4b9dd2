package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityAccessClickListener3 implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private BaseActivityAccessClickListener3(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public static DialogInterface.OnClickListener create(BaseActivity baseActivity) {
        return new BaseActivityAccessClickListener3(baseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.goToBindAccount(dialogInterface, i);
    }
}
