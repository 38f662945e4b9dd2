/*
 * Shows a fixed screen titled 接受任务 that only closes itself; the back area and the return button
 * both call onClick, which finishes the activity for every view.
 */
package com.norvezo.susuzhuan.ui.financial.detail.accpettask;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;

/**
 * 接受任务：告知任务已接受，返回详情页继续
 */
public class AccpetTaskActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accpet_task);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("接受任务");
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_back_to_task).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Both listeners share this handler and neither is told apart, so either one returns to the
     * screen that started this activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
