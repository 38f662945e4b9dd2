/*
 * Stateless button listener kept as one static instance; any click dismisses the dialog through
 * BaseFragment.onCancelClick.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseFragmentCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared across all dialogs because it holds no fragment reference.
     */
    private static final BaseFragmentCancelClickListener instance = new BaseFragmentCancelClickListener();

    private BaseFragmentCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment.onCancelClick(dialogInterface, i);
    }
}
