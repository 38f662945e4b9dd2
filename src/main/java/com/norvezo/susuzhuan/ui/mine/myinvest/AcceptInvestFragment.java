package com.norvezo.susuzhuan.ui.mine.myinvest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.MyInvest;
import com.norvezo.susuzhuan.ui.adapter.MyInvestAdapter;
import com.norvezo.susuzhuan.ui.callback.MyInvestCallback;
import com.norvezo.susuzhuan.ui.financial.detail.FinancialDetailActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the invest list; it pages through loadAccepted and opens the detail screen for a
 * tapped row.
 */
public class AcceptInvestFragment extends BaseFragment implements MyInvestCallback {

    private LayoutInflater inflater;
    private SwipeRefreshLayout refreshLayout;
    private MyInvestAdapter adapter;
    private String token;
    private ListView listView;
    View rootView = null;

    private ArrayList<MyInvest> invests = new ArrayList<MyInvest>();
    /**
     * startRow is the first row requested and endRow the last one, not a count; a refresh sets
     * them back to 1 and 10.
     */
    private int startRow = 1;
    private int endRow = 10;
    private boolean loadingMore = false;
    /**
     * Set while a page request is pending, so another stop at the bottom waits for it.
     */
    private boolean loading = false;

    /**
     * The load method casts presenter to MyInvestPresenter, so this must keep returning
     * newPresenter().
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // The view is kept across onCreateView calls, so the list is built and the first page
        // requested only once per fragment instance.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_taxi, container, false);
            // token is read once here and reused by every later load.
            token = App.getInstance().getUserSession().getToken();
            initViews();
            loadAcceptInvests();
        }

        return rootView;
    }

    private void loadAcceptInvests() {
        ((MyInvestPresenter) presenter).loadAccepted(token, startRow, endRow);
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.listView1);
        adapter = new MyInvestAdapter(getActivity(), invests);
        listView.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_taxi);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> reload());
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !loading) {
                    // Scrolled to the bottom: request the next ten rows
                    loadingMore = true;
                    // Each stop at the bottom moves the window by ten: rows 1–10, then 11–20, then
                    // 21–30.
                    startRow = endRow + 1;
                    endRow = endRow + 10;
                    loadAcceptInvests();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listView.setOnItemClickListener(this::openInvestDetail);
    }
    /**
     * Clearing loadingMore makes the next result replace the list instead of appending to it. A
     * page still pending is dropped, so its late reply cannot replace the refreshed list.
     */
    final void reload() {
        presenter.cancelPending();
        loadingMore = false;
        startRow = 1;
        endRow = 10;
        loadAcceptInvests();
    }
    final void openInvestDetail(AdapterView<?> parent, View view, int position, long id) {
        // position indexes invests directly because the adapter was built over this same list.
        MyInvest m = invests.get(position);
        Intent intent = new Intent(getActivity(), FinancialDetailActivity.class);
        intent.putExtra("financial_taskid", m.getTaskId());
        startActivity(intent);

    }
    public MyInvestPresenter newPresenter() {
        return new MyInvestPresenter(getActivity(), this);
    }

    @Override
    public void showLoading() {
        loading = true;
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        // The window goes back to the rows shown, so the next stop at the bottom asks for the
        // failed rows again.
        endRow = invests.size();
        refreshLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), e.message, 2000);
    }

    @Override
    public void hideLoading() {
        loading = false;
        hideLoadingDialog();
    }

    @Override
    public void onMyInvestLoaded(List<MyInvest> data) {
        // loadingMore stays true after a bottom scroll until reload, so only the first load and
        // refreshes clear the list and stop the spinner.
        if (!loadingMore) {
            invests.clear();
            refreshLayout.setRefreshing(false);
        }
        invests.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
