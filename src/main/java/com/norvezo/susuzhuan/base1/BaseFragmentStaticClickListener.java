package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentStaticClickListener implements DialogInterface.OnClickListener {
    private static final BaseFragmentStaticClickListener instance = new BaseFragmentStaticClickListener();

    private BaseFragmentStaticClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment.onIgnoreClick(dialogInterface, i);
    }
}
