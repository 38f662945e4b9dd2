/*
 * WeChat withdrawal screen. onCreate sets the layout and initViews only sets the title; initData
 * is empty, so this class loads and sends nothing itself.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.os.Bundle;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

/**
 * 微信提现
 */
public class WechatWithdrawalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_withdrawal);
    }

    @Override
    public void initViews() {
        initTitle("微信提现");
    }

    @Override
    public void initData() {
    }
}
