/*
 * Keeps one list of entries that both replacing and appending results flow into, with page,
 * pageSize and loadingMore as the shared state that decides which happens. onCreateView inflates
 * and wires the views once and fires the first load. refresh and the scroll listener change the
 * paging state before calling loadData, and onLifePrivilegeLoaded reads loadingMore to clear or
 * keep the list. The presenter comes from createPresenter, and loadData casts it to
 * LifePrivilegePresenter, so it must be of that type.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.LifePrivilege;
import com.norvezo.susuzhuan.ui.adapter.LifePrivilegeAdapter;
import com.norvezo.susuzhuan.ui.callback.LifePrivilegeCallback;
import com.norvezo.susuzhuan.ui.first.life.lifedetail.LifeDetailActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists category "1" entries (loaded through loadTaxi). Pull-to-refresh reloads from page 1,
 * stopping at the list end loads more, and tapping a row opens its detail screen.
 */
public class TaxiFragment extends BaseFragment implements LifePrivilegeCallback {
    private LayoutInflater inflater;

    /**
     * This is kept across onCreateView calls. When the fragment's view is created again, the same
     * inflated tree is returned and no second first load starts.
     */
    View rootView = null;
    private ListView listView;
    private LifePrivilegeAdapter adapter;
    /**
     * This is the backing list shared with the adapter. Changing it and then calling
     * notifyDataSetChanged is how rows appear or disappear.
     */
    private ArrayList<LifePrivilege> privileges = new ArrayList<LifePrivilege>();
    private int page = 1;
    private int pageSize = 10;
    private boolean loadingMore = false; //是否在加载更多
    private SwipeRefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_taxi, container, false);
            //一些控件的操作，比如初始化list_view
            initViews();
            loadData();

        }

        return rootView;
    }

    private void loadData() {
        ((LifePrivilegePresenter) presenter).loadTaxi(page, pageSize);
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.listView1);

        adapter = new LifePrivilegeAdapter(getActivity(), privileges);
        listView.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_taxi);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        //设置下拉列表滑动监听事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 判断是否停止滑动
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        // 获取可见项最后一个item positon
                        && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // 正在加载数据
                    loadingMore = true;
                    // Example: from the first state of page 1 and pageSize 10, this sets page to
                    // 11 and pageSize to 20. A second trigger then gives page 21 and pageSize 30.
                    page = pageSize+1;
                    pageSize += 10;
                    loadData();
                }
            }
        });
        //点击列表的某一项跳转到详情页面,将id 通过intent传过去
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), LifeDetailActivity.class);
                // Position indexes privileges directly. This works because the adapter is built on
                // that same list and no header views are added here.
                intent.putExtra("life_privilege_id", privileges.get(position).getPrivilegeId());
                intent.putExtra("life_type", "taxi");
                startActivity(intent);
            }

        });
    }

    //下拉刷新
    private void refresh() {
        // Clearing loadingMore first makes the next result replace the list instead of being
        // appended to it.
        loadingMore = false;
        page = 1;
        pageSize = 10;
        loadData();
    }

    public LifePrivilegePresenter newPresenter() {
        // Passes this fragment as the callback, so results, errors and loading-state changes all
        // come back through the methods below.
        return new LifePrivilegePresenter(getActivity(), this);
    }

    @Override
    public void onLifePrivilegeLoaded(List<LifePrivilege> list) {
        if (!loadingMore) { //如果不是在加载更多，清空数据
            privileges.clear();
            // Of the results, only this replace path stops the spinner. An appended page leaves
            // it as it is.
            refreshLayout.setRefreshing(false);
        }
        privileges.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException error) {
        // Stops the refresh spinner and shows a toast. The list is not changed on error.
        refreshLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), error.message, 2000);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
