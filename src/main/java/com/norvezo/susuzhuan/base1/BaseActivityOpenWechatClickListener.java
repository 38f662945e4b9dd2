/*
 * Dialog click listener that forwards every click to openWechat on its activity, which launches
 * the hard-coded package only when it is installed.
 */
package com.norvezo.susuzhuan.base1;

import android.content.DialogInterface;

final class BaseActivityOpenWechatClickListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private BaseActivityOpenWechatClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * A new instance per dialog, since each keeps a reference to its own activity.
     */
    public static DialogInterface.OnClickListener create(BaseActivity baseActivity) {
        return new BaseActivityOpenWechatClickListener(baseActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.openWechat(dialogInterface, i);
    }
}
