package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentStaticClickListener2 implements DialogInterface.OnClickListener {
    private static final BaseFragmentStaticClickListener2 instance = new BaseFragmentStaticClickListener2();

    private BaseFragmentStaticClickListener2() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment.onCancelClick(dialogInterface, i);
    }
}
