package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityAccessClickListener2 implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private BaseActivityAccessClickListener2(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public static DialogInterface.OnClickListener create(BaseActivity baseActivity) {
        return new BaseActivityAccessClickListener2(baseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finishActivity(dialogInterface, i);
    }
}
