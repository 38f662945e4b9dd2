/*
 * Shows the details of one life privilege. initViews builds the title from the life_type extra and
 * asks LifeDetailPresenter to load the id given in life_privilege_id. The presenter's subscriber
 * later calls onResult with a JSON string, which is parsed and spread over eight text views.
 * showLoading, hideLoading and showError drive the loading dialog and an error toast around that
 * request.
 */
package com.norvezo.susuzhuan.ui.first.life.lifedetail;

import android.os.Bundle;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseActivity;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.LifePrivilegeDetail;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 生活特权详情：extras life_privilege_id 和 life_type
 */
public class LifeDetailActivity extends BaseActivity implements ApiCallbacks.StringResultCallback {
    /**
     * TYPES and TITLES are parallel: the index of a type in TYPES picks its label in TITLES, so
     * both must keep the same order and length.
     */
    private static final List<String> TYPES = Arrays.asList("taxi", "food", "movie", "shop", "phone_fee", "other");
    private static final String[] TITLES = {"打车", "外卖", "电影", "购物", "话费", "其他"};

    @Override
    public BasePresenter createPresenter() {
        return new LifeDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_detail);
    }

    @Override
    public void initViews() {
        // indexOf returns -1 for a missing (null) or unknown extra, which gives an empty prefix.
        // For example "food" is at index 1 and gives the title 外卖优惠详情, while an unknown type gives
        // just 优惠详情.
        int type = TYPES.indexOf(getIntent().getStringExtra("life_type"));
        initTitle((type < 0 ? "" : TITLES[type]) + "优惠详情");
        ((LifeDetailPresenter) presenter).loadDetail(getIntent().getStringExtra("life_privilege_id"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResult(String result) {
        LifePrivilegeDetail detail = LifePrivilegeDetail.objectFromData(result);
        setText(R.id.tv_privilege_name, detail.getPrivilegeName());
        setText(R.id.tv_platform_name, detail.getPlatformName());
        setText(R.id.tv_privilege_tip, detail.getPrivilegeTip());
        // Keeps only the first 10 characters of the expiration date; a value shorter than 10
        // characters throws StringIndexOutOfBoundsException here.
        setText(R.id.tv_date, "有效期至：" + detail.getPrivilegeExpirationDate().substring(0, 10));
        setText(R.id.tv_view_num, "浏览" + detail.getViewNum() + "次");
        setText(R.id.tv_privilege_detail, detail.getPrivilegeDetail());
        setText(R.id.tv_privilege_rule, detail.getPrivilegeRule());
        setText(R.id.tv_editor_recommended, detail.getEditorRecommended());
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException exception) {
        ToastUtil.show(this, exception.message, 2000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
