package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentClickListener implements DialogInterface.OnClickListener {
    private final BaseFragment fragment;

    private BaseFragmentClickListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public static DialogInterface.OnClickListener create(BaseFragment baseFragment) {
        return new BaseFragmentClickListener(baseFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.goToLogin(dialogInterface, i);
    }
}
