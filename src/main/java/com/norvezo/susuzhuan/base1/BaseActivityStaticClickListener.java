package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityStaticClickListener implements DialogInterface.OnClickListener {
    private static final BaseActivityStaticClickListener instance = new BaseActivityStaticClickListener();

    private BaseActivityStaticClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity.onCancelClick(dialogInterface, i);
    }
}
