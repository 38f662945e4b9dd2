/*
 * Builds the app's main screen: a bottom FragmentTabHost with four tabs, each showing its fragment
 * in the realtabcontent container. onCreate registers the activity with the default EventBus, so a
 * MainEvent posted elsewhere switches tabs by index; WebActivity posts one. onDestroy unregisters
 * it. The back key must be pressed twice within 2000 ms to finish the activity, and a Handler
 * clears the flag between presses. onResume and onPause report to MobclickAgent, and activity
 * results are passed on to UMShareAPI.
 */
package com.norvezo.susuzhuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.event.MainEvent;
import com.norvezo.susuzhuan.ui.financial.FinancialFragment;
import com.norvezo.susuzhuan.ui.first.HomeFragment;
import com.norvezo.susuzhuan.ui.mine.MineFragment;
import com.norvezo.susuzhuan.ui.profit.ProfitFragment;
import com.norvezo.susuzhuan.util.TextViewUtils;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.AutoLayoutActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends AutoLayoutActivity {
    /**
     * Used only to post the delayed reset of backPressedOnce.
     */
    private Handler   handler = new Handler();
    /**
     * True for 2000 ms after a first back press; a second press inside that window finishes the
     * activity.
     */
    private boolean   backPressedOnce;
    private FragmentTabHost tabHost;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Paired with unregister in onDestroy; EventBus holds a subscriber until it is
        // unregistered.
        EventBus.getDefault().register(this);
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // FragmentTabHost must be set up before any addTab call, or adding a tab throws.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        inflater = getLayoutInflater();
        // The order of these calls fixes the tab indices that MainEvent selects: 0 HomeFragment,
        // 1 FinancialFragment, 2 ProfitFragment, 3 MineFragment.
        addTab("首页", R.drawable.ic_tab_first, HomeFragment.class);
        addTab("理财试用", R.drawable.ic_tab_financial, FinancialFragment.class);
        addTab("收益", R.drawable.ic_tab_profit, ProfitFragment.class);
        addTab("我的", R.drawable.ic_tab_my, MineFragment.class);
    }

    /**
     * Inflates tab_item with no parent, sets the label and its top drawable, and registers clazz
     * as the tab's fragment with no arguments.
     */
    private void addTab(String title, int drawableId, Class<?> clazz) {
        View indicator = inflater.inflate(R.layout.tab_item, null);
        TextView tab_item_name = (TextView) indicator.findViewById(R.id.item_name);
        tab_item_name.setText(title);
        TextViewUtils.setTopDrawable(this, drawableId, tab_item_name);
        // The title also serves as the tab's tag.
        tabHost.addTab(tabHost.newTabSpec(title).setIndicator(indicator), clazz, null);
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // getMsg() is used directly as the tab index, so MainEvent(1) from WebActivity selects
        // FinancialFragment.
        tabHost.setCurrentTab(event.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK receive results for share or login flows that return to this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        com.umeng.socialize.utils.d.c("result", "onActivityResult");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press shows the toast, sets the flag, schedules its reset and consumes the key; a
        // second press before the reset calls finish() and then falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backPressedOnce) {
                ToastUtil.showToast(this, "再按一次返回键退出应用", 2000);
                backPressedOnce = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropped along with the EventBus registration as the activity is torn down.
        handler = null;
    }
}
