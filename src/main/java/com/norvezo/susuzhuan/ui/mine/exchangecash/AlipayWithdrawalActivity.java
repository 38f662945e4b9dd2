package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
        ((TextView) findViewById(R.id.tv_title)).setText("支付宝提现");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
