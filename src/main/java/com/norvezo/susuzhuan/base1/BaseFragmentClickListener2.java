package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentClickListener2 implements DialogInterface.OnClickListener {
    private final BaseFragment fragment;

    private BaseFragmentClickListener2(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public static DialogInterface.OnClickListener create(BaseFragment baseFragment) {
        return new BaseFragmentClickListener2(baseFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.goToBindAccount(dialogInterface, i);
    }
}
