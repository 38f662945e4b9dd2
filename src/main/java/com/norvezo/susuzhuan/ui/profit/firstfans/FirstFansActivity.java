/*
 * Shows the user's first-level fans in a list. initViews sets the title, attaches an adapter over
 * firstFansList, reads the session token and asks the presenter for page 1 with 10 entries. The
 * presenter answers through onFirstFansLoaded, which appends to that same list and refreshes the
 * adapter. showLoading, hideLoading and showError cover the request's progress and failure, and
 * the back row finishes the activity.
 */
package com.norvezo.susuzhuan.ui.profit.firstfans;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.FirstFans;
import com.norvezo.susuzhuan.ui.adapter.FirstFansAdapter;
import com.norvezo.susuzhuan.ui.callback.FansCallbacks;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstFansActivity extends BaseActivity implements FansCallbacks.FirstFansCallback{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_first_fans)
    ListView lv_firstFans;
    private FirstFansAdapter adapter;
    /**
     * This list is passed to the adapter in initViews, and onFirstFansLoaded adds to it before
     * notifying that adapter.
     */
    private ArrayList<FirstFans> firstFansList = new ArrayList<>();
    private String token = null;
    private int page = 1;
    private int pageSize = 10;
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_fans);
    }

    public FirstFansPresenter newPresenter(){
        return new FirstFansPresenter(this);
    }
    @Override
    public void initViews() {
        tv_title.setText("粉丝列表");
        //设置代理
        adapter = new FirstFansAdapter(this,firstFansList);
        lv_firstFans.setAdapter(adapter);
        //获取token
        token = App.getInstance().getUserSession().getToken();
        // the token itself is kept out of the log
        Logger.error("token:"+(token == null ? null : "***"));
        loadFans();

    }

    /**
     * The cast relies on presenter holding the FirstFansPresenter that createPresenter returns.
     * The token may be null here, and it is sent as read.
     */
    private void loadFans() {
        //请求粉丝列表
        ((FirstFansPresenter) presenter).requestFans(token,page,pageSize);
    }

    @Override
    public void initData() {

    }
    @OnClick({R.id.rl_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onFirstFansLoaded(List<FirstFans> data) {
        // New entries are appended, not substituted, so delivering the same page twice shows its
        // rows twice. A null list makes addAll throw NullPointerException.
        firstFansList.addAll(data);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.show(this, e.message, 2000);
        Logger.error("异常错误："+e.message);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
