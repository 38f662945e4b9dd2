/*
 * Dialog click listener that finishes the activity it was created with, whichever button triggered
 * it, by forwarding to finishActivity.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityFinishClickListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    /**
     * The activity reference lives as long as the dialog keeps this listener.
     */
    private BaseActivityFinishClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public static DialogInterface.OnClickListener create(BaseActivity baseActivity) {
        return new BaseActivityFinishClickListener(baseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finishActivity(dialogInterface, i);
    }
}
