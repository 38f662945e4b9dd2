/*
 * Stateless button listener kept as one static instance; any click just dismisses the dialog
 * through BaseActivity.onCancelClick.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * One instance is enough because it holds no activity reference and no state.
     */
    private static final BaseActivityCancelClickListener instance = new BaseActivityCancelClickListener();

    private BaseActivityCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity.onCancelClick(dialogInterface, i);
    }
}
