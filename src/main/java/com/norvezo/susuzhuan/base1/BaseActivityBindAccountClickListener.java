/*
 * Dialog click listener that holds one activity and forwards every click to its goToBindAccount,
 * so the package-private handler can be attached as a button action.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityBindAccountClickListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private BaseActivityBindAccountClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * One new instance per dialog, since each keeps a reference to its own activity.
     */
    public static DialogInterface.OnClickListener create(BaseActivity baseActivity) {
        return new BaseActivityBindAccountClickListener(baseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.goToBindAccount(dialogInterface, i);
    }
}
