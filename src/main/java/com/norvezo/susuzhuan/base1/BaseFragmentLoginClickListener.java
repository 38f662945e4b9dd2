/*
 * Dialog click listener that holds one fragment and forwards every click to its goToLogin, which
 * opens Login1Activity.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentLoginClickListener implements DialogInterface.OnClickListener {
    private final BaseFragment fragment;

    private BaseFragmentLoginClickListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * A new instance per dialog, since each is bound to the fragment that showed it.
     */
    public static DialogInterface.OnClickListener create(BaseFragment baseFragment) {
        return new BaseFragmentLoginClickListener(baseFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.goToLogin(dialogInterface, i);
    }
}
