/*
 * Dialog click listener that holds one fragment and forwards every click to its goToBindAccount,
 * which opens BindAccountActivity.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentBindAccountClickListener implements DialogInterface.OnClickListener {
    private final BaseFragment fragment;

    private BaseFragmentBindAccountClickListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * A new instance per dialog, since each keeps a reference to its own fragment.
     */
    public static DialogInterface.OnClickListener create(BaseFragment baseFragment) {
        return new BaseFragmentBindAccountClickListener(baseFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.goToBindAccount(dialogInterface, i);
    }
}
