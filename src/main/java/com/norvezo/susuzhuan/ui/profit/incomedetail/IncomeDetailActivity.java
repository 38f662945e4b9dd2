/*
 * Lists the user's income entries. onCreate sets the layout, reads the session token and
 * immediately asks the presenter for page 1 with 10 entries. initViews sets the title and attaches
 * an adapter over incomeDetailList. The presenter answers through onIncomeDetailLoaded, which
 * appends to that list and refreshes the adapter, so the adapter must exist before a response
 * arrives. The back row finishes the activity.
 */
package com.norvezo.susuzhuan.ui.profit.incomedetail;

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
import com.norvezo.susuzhuan.bean.IncomeDetail;
import com.norvezo.susuzhuan.ui.adapter.IncomeDetailAdapter;
import com.norvezo.susuzhuan.ui.callback.IncomeDetailCallbacks;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity implements IncomeDetailCallbacks.IncomeDetailCallback {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_income_detail)
    ListView lv_incomeDetail;
    private String token;
    private ArrayList<IncomeDetail> incomeDetailList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 10;
    private IncomeDetailAdapter adapter;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        // The token is read here, not in initViews, so the request starts straight after
        // setContentView.
        token = App.getInstance().getUserSession().getToken();
        loadDetails();
    }
    /**
     * The cast depends on presenter holding the IncomeDetailPresenter that createPresenter
     * returns.
     */
    private void loadDetails(){
        ((IncomeDetailPresenter) presenter).requestDetails(token,page,pageSize);
    }
    public IncomeDetailPresenter newPresenter(){
        return new IncomeDetailPresenter(this);
    }
    @Override
    public void initViews() {
        tv_title.setText("收益明细");
        adapter = new IncomeDetailAdapter(this,incomeDetailList);
        lv_incomeDetail.setAdapter(adapter);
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
    public void onIncomeDetailLoaded(List<IncomeDetail> data) {
        // Each call adds its entries after those already shown. Null data makes addAll throw
        // NullPointerException.
        incomeDetailList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        // Unlike the fans screen, the error here is only toasted and never logged.
        ToastUtil.show(this, e.message, 2000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
