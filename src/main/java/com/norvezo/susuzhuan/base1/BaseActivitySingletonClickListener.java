package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivitySingletonClickListener implements DialogInterface.OnClickListener {
    private static final BaseActivitySingletonClickListener instance = new BaseActivitySingletonClickListener();

    private BaseActivitySingletonClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity.onIgnoreClick(dialogInterface, i);
    }
}
