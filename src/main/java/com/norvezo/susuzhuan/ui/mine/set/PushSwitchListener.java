/*
 * A single shared listener for the push switch. Every check change goes to
 * SetActivity.savePushSetting, which reaches the preferences through the button's own context, so
 * the listener keeps no activity reference.
 */
package com.norvezo.susuzhuan.ui.mine.set;

import android.widget.CompoundButton;

final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private static final PushSwitchListener INSTANCE = new PushSwitchListener();

    private PushSwitchListener() {
    }

    public static CompoundButton.OnCheckedChangeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SetActivity.savePushSetting(buttonView, isChecked);
    }
}
