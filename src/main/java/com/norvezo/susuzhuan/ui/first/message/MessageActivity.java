/*
 * Hosts the notice list and the mark-all-read action. initViews turns the title bar's tv_fans text
 * into the 全部已读 button and puts one NoticeFragment into a single-page ViewPager, keeping a
 * reference to it. A click on that button asks NoticeActionPresenter to mark everything read, and
 * onSuccess then refreshes the kept fragment and posts a MessageReadedEvent.
 */
package com.norvezo.susuzhuan.ui.first.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.ErrorCodes;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.event.MessageReadedEvent;
import com.norvezo.susuzhuan.ui.callback.MessageCallbacks;
import com.norvezo.susuzhuan.ui.first.FragmentAdapter;
import com.norvezo.susuzhuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * 消息中心：系统通知列表，标题栏右侧可全部标为已读
 */
public class MessageActivity extends BaseActivity implements MessageCallbacks.MessageResponseCallback, View.OnClickListener {
    /**
     * This is the same instance given to the pager adapter, so onSuccess reloads the list that is
     * actually on screen.
     */
    private NoticeFragment noticeFragment;

    @Override
    public BasePresenter createPresenter() {
        return new NoticeActionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        TextView allRead = (TextView) findViewById(R.id.tv_fans);
        allRead.setText("全部已读");
        allRead.setVisibility(View.VISIBLE);
        allRead.setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        noticeFragment = new NoticeFragment();
        ViewPager pager = (ViewPager) findViewById(R.id.pager_message);
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                Collections.<Fragment>singletonList(noticeFragment), Collections.singletonList("通知")));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Only the back area and the 全部已读 text use this listener, so any click that is not on
        // rl_back marks all notices read using the current session token.
        if (view.getId() == R.id.rl_back) {
            finish();
        } else {
            ((NoticeActionPresenter) presenter).markAllRead(App.getInstance().getUserSession().getToken());
        }
    }

    /**
     * 全部标为已读的结果
     */
    @Override
    public void onSuccess(Response response) {
        // The server's description is toasted for every response, success or not; only the success
        // code triggers the list reload and the event.
        ToastUtil.show(this, response.retDesc, 2000);
        if (response.retCode == ErrorCodes.CODE_SUCCESS) {
            noticeFragment.refreshNotices();
            EventBus.getDefault().post(new MessageReadedEvent(1));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.show(this, e.message, 2000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
