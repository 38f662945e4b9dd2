package com.norvezo.susuzhuan.ui.mine.set;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private static final CheckedChangeListener INSTANCE = new CheckedChangeListener();

    private CheckedChangeListener() {
    }

    public static CompoundButton.OnCheckedChangeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SetActivity.handleCheckedChange(buttonView, isChecked);
    }
}
