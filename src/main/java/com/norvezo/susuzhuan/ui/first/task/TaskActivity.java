/*
 * Shows the task list by hosting an AllTaskFragment in fl_task under the title 做任务.
 */
package com.norvezo.susuzhuan.ui.first.task;

import android.os.Bundle;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.ui.first.fragment.AllTaskFragment;

/**
 * 做任务：任务列表
 */
public class TaskActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
    }

    @Override
    public void initViews() {
        initTitle("做任务");
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // fl_task, so adding only when the container is empty avoids a second AllTaskFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_task) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_task, new AllTaskFragment()).commit();
        }
    }

    @Override
    public void initData() {
    }
}
