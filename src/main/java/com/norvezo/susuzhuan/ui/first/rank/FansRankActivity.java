/*
 * Shows a list of fan ranks. onCreate sets the layout and then asks the FansRankPresenter made by
 * createPresenter to load. The presenter's result arrives in onFansRankLoaded, which appends to
 * the list the adapter wraps and refreshes the adapter. showLoading, hideLoading and showError
 * implement the view callbacks, and errors appear as a toast of the exception message.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.bean.FansRank;
import com.norvezo.susuzhuan.ui.adapter.FansRankAdapter;
import com.norvezo.susuzhuan.ui.callback.FansCallbacks.FansRankCallback;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FansRankActivity extends BaseActivity implements FansRankCallback{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_fans)
    ListView lv_fans;

    private FansRankAdapter adapter;

    /**
     * The adapter wraps this same list instance. Adding to it and calling notifyDataSetChanged is
     * how the ListView updates, so the field must not be reassigned.
     */
    private ArrayList<FansRank> fans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_rank);
        // The load starts as soon as the layout is set. onFansRankLoaded uses adapter, which
        // exists only once initViews has run.
        loadFans();
    }

    private void loadFans() {
        ((FansRankPresenter) presenter).loadFans();
    }

    @Override
    public FansRankPresenter createPresenter() {
        return new FansRankPresenter(this);
    }

    @Override
    public void initViews() {
        tv_title.setText("粉丝排行");
        // The adapter is given the fans list itself, not a copy made here.
        adapter=new FansRankAdapter(this,fans);
        lv_fans.setAdapter(adapter);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view){
        // Only rl_back is handled, and it closes the activity; other ids do nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onFansRankLoaded(List<FansRank> ranks) {
        // New ranks are appended after any already in the list rather than replacing them.
        fans.addAll(ranks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void showError(ApiException ex) {
        ToastUtil.showToast(this,ex.message,2000);
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }
}
