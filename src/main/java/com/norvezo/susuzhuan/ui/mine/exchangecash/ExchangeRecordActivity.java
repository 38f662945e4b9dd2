/*
 * Lists exchange records. After the layout is set, initViews titles the page and attaches an
 * ExchangeRecordAdapter built with this activity to lv_exchange_record; initData is empty, so any
 * record data comes through that adapter.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.os.Bundle;
import android.widget.ListView;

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
        initTitle("兑换记录");
        ((ListView) findViewById(R.id.lv_exchange_record)).setAdapter(new ExchangeRecordAdapter(this));
    }

    @Override
    public void initData() {
    }
}
