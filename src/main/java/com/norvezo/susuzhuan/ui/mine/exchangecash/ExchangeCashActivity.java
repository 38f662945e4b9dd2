/*
 * Menu screen for exchanging cash. Tapping one of four rows opens the matching withdrawal or
 * recharge activity, and the back row closes this screen. The title is set in initViews, and
 * onClick handles every clickable row by view id.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

/**
 * @description: 兑换现金
 */
public class ExchangeCashActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding relies on this layout, which must contain every id listed in the @OnClick
        // annotation below.
        setContentView(R.layout.activity_exchange_cash);
    }

    @Override
    public void initViews() {
        tv_title.setText("兑换现金");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.rl_wechat_withdrawal, R.id.rl_alipay_withdrawal, R.id.rl_bank_card_withdrawal, R.id.rl_phone_recharge})
    public void onClick(View view) {
        // Only rl_back finishes this screen. Each other case starts a new activity on top of it,
        // so pressing back there returns here. An unlisted id does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_wechat_withdrawal:
                startActivity(new Intent(this, WechatWithdrawalActivity.class));
                break;
            case R.id.rl_alipay_withdrawal:
                startActivity(new Intent(this, AlipayWithdrawalActivity.class));
                break;
            case R.id.rl_bank_card_withdrawal:
                startActivity(new Intent(this, BankCardWithdrawalActivity.class));
                break;
            case R.id.rl_phone_recharge:
                startActivity(new Intent(this, PhoneRechargeActivity.class));
                break;

        }
    }

}
