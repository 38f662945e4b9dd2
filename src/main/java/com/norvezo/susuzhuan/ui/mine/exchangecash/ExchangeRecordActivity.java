package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.ui.adapter.ExchangeRecordAdapter;

/**
 * 兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("兑换记录");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.lv_exchange_record)).setAdapter(new ExchangeRecordAdapter(this));
    }

    @Override
    public void initData() {
    }
}
