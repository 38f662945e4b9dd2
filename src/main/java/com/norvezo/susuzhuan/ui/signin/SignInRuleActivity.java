/*
 * Shows the sign-in rules page: onCreate sets the rules layout, initViews gives the page its
 * title, and initData loads nothing.
 */
package com.norvezo.susuzhuan.ui.signin;

import android.os.Bundle;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

/**
 * 签到规则
 */
public class SignInRuleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_rule);
    }

    @Override
    public void initViews() {
        initTitle("签到规则");
    }

    @Override
    public void initData() {
    }
}
