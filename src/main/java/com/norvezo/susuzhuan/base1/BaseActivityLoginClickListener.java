/*
 * Dialog click listener that holds one activity and forwards every click to its goToLogin, which
 * opens Login1Activity.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityLoginClickListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private BaseActivityLoginClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * A new instance per dialog, since each is bound to the activity that showed it.
     */
    public static DialogInterface.OnClickListener create(BaseActivity baseActivity) {
        return new BaseActivityLoginClickListener(baseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.goToLogin(dialogInterface, i);
    }
}
