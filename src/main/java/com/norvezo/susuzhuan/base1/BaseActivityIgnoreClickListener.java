/*
 * Stateless button listener kept as one static instance; any click dismisses the dialog through
 * BaseActivity.onIgnoreClick.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityIgnoreClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared across all dialogs because it carries no activity reference.
     */
    private static final BaseActivityIgnoreClickListener instance = new BaseActivityIgnoreClickListener();

    private BaseActivityIgnoreClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity.onIgnoreClick(dialogInterface, i);
    }
}
