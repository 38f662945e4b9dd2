/*
 * Backs the settings page's push switch with a private SharedPreferences file. initViews loads the
 * stored flag into the switch before attaching PushSwitchListener, so restoring the state does not
 * write it back; only later toggles reach savePushSetting.
 */
package com.norvezo.susuzhuan.ui.mine.set;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

/**
 * 设置：消息推送开关，状态保存在本地
 */
public class SetActivity extends BaseActivity {
    private static final String PREF_FILE_NAME = "susuzhuan_settings";
    private static final String KEY_PUSH = "pref_key_push";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
    }

    @Override
    public void initViews() {
        initTitle("设置");
        CompoundButton push = (CompoundButton) findViewById(R.id.switch_push);
        // A missing key reads as true, so push starts switched on until the user turns it off.
        push.setChecked(getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PUSH, true));
        push.setOnCheckedChangeListener(PushSwitchListener.getInstance());
    }

    @Override
    public void initData() {
    }

    static void savePushSetting(CompoundButton buttonView, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so the toggle never blocks the UI thread.
        buttonView.getContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_PUSH, isChecked).apply();
    }
}
