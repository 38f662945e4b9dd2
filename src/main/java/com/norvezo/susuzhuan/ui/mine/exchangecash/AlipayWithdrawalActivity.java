/*
 * Alipay withdrawal screen. onCreate sets the layout and initViews only sets the title; initData
 * is empty, so this class loads and sends nothing itself.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.os.Bundle;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

/**
 * 支付宝提现
 */
public class AlipayWithdrawalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_withdrawal);
    }

    @Override
    public void initViews() {
        initTitle("支付宝提现");
    }

    @Override
    public void initData() {
    }
}
