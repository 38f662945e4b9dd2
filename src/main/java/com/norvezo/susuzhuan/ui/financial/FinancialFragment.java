/*
 * Shows a paged two-column grid of financial trial tasks under a drop-down menu with a sort tab
 * and a status tab. onCreateView builds the views once and sends the first request through the
 * presenter. The presenter reports back through onFinancialLoaded, showLoading, hideLoading or
 * showError. Sort and status picks, pull-to-refresh and login events all update the shared
 * sortField, statusFilter, page, pageSize and token fields, then reload. A status filter is never
 * sent without a token; the list is emptied instead, and a login dialog is shown for menu picks
 * and refresh.
 */
package com.norvezo.susuzhuan.ui.financial;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvezo.susuzhuan.App.App;
import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Financial;
import com.norvezo.susuzhuan.bean.basebean.UserProfile;
import com.norvezo.susuzhuan.bean.event.LoginEvent;
import com.norvezo.susuzhuan.ui.adapter.FinancialAdapter;
import com.norvezo.susuzhuan.ui.callback.FinancialCallback;
import com.norvezo.susuzhuan.ui.financial.detail.FinancialDetailActivity;
import com.norvezo.susuzhuan.ui.view.dropdown.DropDownAdapter;
import com.norvezo.susuzhuan.ui.view.dropdown.DropDownMenu;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinancialFragment extends BaseFragment implements FinancialCallback {

    private LayoutInflater inflater;
    /**
     * Kept across onCreateView calls, so the views, the first request and the EventBus
     * registration happen only once; later calls return the same view.
     */
    private View rootView = null;

    private DropDownMenu dropDownMenu;
    private SwipeRefreshLayout refreshLayout;
    private FinancialAdapter financialAdapter;

    private DropDownAdapter statusAdapter;
    private DropDownAdapter sortAdapter;

    /**
     * Tab labels restored when the first option of a menu is picked: index 0 for the sort tab,
     * index 1 for the status tab.
     */
    private String[] tabTitles = {"智能排序", "全部状态"};
    private String[] sortOptions = {"智能排序", "按时间排序", "按奖金排序"};
    private String[] statusOptions = {"全部状态", "未接受", "已接受", "审核中", "已完成"};
    /**
     * Matched to sortOptions by index; position 0 sends an empty sort field.
     */
    private String[] sortFields = {"", "CreateDatetime", "TaskRewardsMoney"};
    /**
     * Matched to statusOptions by index, so picking "已接受" at position 2 sends "2", and position 0
     * sends the empty code.
     */
    private String[] statusCodes = {"", "1", "2", "3", "4"};

    /**
     * Set by the scroll listener and cleared on every reload path; while true, onFinancialLoaded
     * appends results and leaves the refresh spinner running.
     */
    private boolean isLoadingMore = false;

    private String sortField = "";
    private String statusFilter = "";
    private int page = 1;
    private int pageSize = 10;
    /**
     * Null means no session, which blocks any request that carries a status filter.
     */
    private String token = null;

    private List<View> dropDownViews = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Financial> financials = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_financial, container, false);
            initViews();
            loadFinancials();
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    public FinancialPresenter buildPresenter() {
        return new FinancialPresenter(getActivity(), this);
    }

    /**
     * Sends the current filter and paging state together; page and size go as strings.
     */
    private void loadFinancials() {
        ((FinancialPresenter)presenter).requestFinancials(token, sortField, statusFilter, "" + page, "" + pageSize);
    }

    public void initViews() {
        // Must be read before loadFinancials runs in onCreateView, since the first request sends
        // it.
        token = App.getInstance().getUserSession().getToken();
        rootView.findViewById(R.id.rl_back).setVisibility(View.GONE);
        ((TextView)rootView.findViewById(R.id.tv_title)).setText("理财试用");
        dropDownMenu = (DropDownMenu) rootView.findViewById(R.id.dropDownMenu);

        // Panels are added to dropDownViews in the same order as tabTitles, so the sort panel must
        // come first.
        ListView sortView = new ListView(getActivity());
        sortAdapter = new DropDownAdapter(getActivity(), Arrays.asList(sortOptions));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);

        ListView statusView = new ListView(getActivity());
        statusAdapter = new DropDownAdapter(getActivity(), Arrays.asList(statusOptions));
        statusView.setDividerHeight(0);
        statusView.setAdapter(statusAdapter);

        //init dropdownview
        dropDownViews.add(sortView);
        dropDownViews.add(statusView);

        sortView.setOnItemClickListener(SortItemClickListener.create(this));
        statusView.setOnItemClickListener(StatusItemClickListener.create(this));

        // This layout, wrapping the grid, becomes the menu's content view, so pulling down on the
        // grid calls reloadData.
        refreshLayout = new SwipeRefreshLayout(getActivity());
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light);
        GridView gridView = new GridView(getActivity());
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setNumColumns(2);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        financialAdapter = new FinancialAdapter(getActivity(), financials);
        gridView.setAdapter(financialAdapter);
        refreshLayout.addView(gridView);

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), dropDownViews, refreshLayout);
        refreshLayout.setOnRefreshListener(RefreshListener.create(this));
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires once scrolling stops with the last item on screen; for an empty grid both
                // sides are -1, so it fires too.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    isLoadingMore = true;
                    page = pageSize + 1;
                    pageSize = pageSize + 10;
                    loadFinancials();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        gridView.setOnItemClickListener(DetailClickListener.create(this));
    }

    /**
     * Marks the row, sets the tab label, closes the menu and stores the mapped sort field. If a
     * status filter is set and there is no token, it shows the login dialog and empties the list
     * instead of sending a request. Otherwise it restarts from page 1 with size 10.
     */
    final void onSortItemSelected(AdapterView<?> parent, View view, int position, long id) {
        sortAdapter.setCheckItem(position);
        dropDownMenu.setTabText(position == 0 ? tabTitles[0] : sortOptions[position]);
        dropDownMenu.closeMenu();
        sortField = sortFields[position];
        if (statusFilter != "" && token == null) {
            showLoginDialog();
            financials.clear();
            financialAdapter.notifyDataSetChanged();
        } else {
            isLoadingMore = false;
            page = 1;
            pageSize = 10;
            loadFinancials();
        }
    }

    /**
     * The login check here uses the tapped position, so picking position 0 always reloads, even
     * with no token.
     */
    final void onStatusItemSelected(AdapterView<?> parent, View view, int position, long id) {
        statusAdapter.setCheckItem(position);
        dropDownMenu.setTabText(position == 0 ? tabTitles[1] : statusOptions[position]);
        dropDownMenu.closeMenu();
        statusFilter = statusCodes[position];
        if (position != 0 && token == null) {
            showLoginDialog();
            financials.clear();
            financialAdapter.notifyDataSetChanged();
        } else {
            isLoadingMore = false;
            page = 1;
            pageSize = 10;
            loadFinancials();
        }
    }

    /**
     * On the login branch the spinner is stopped here, because no request goes out to stop it
     * later.
     */
    final void reloadData() {
        if (statusFilter != "" && token == null) {
            refreshLayout.setRefreshing(false);
            showLoginDialog();
        } else {
            isLoadingMore = false;
            page = 1;
            pageSize = 10;
            loadFinancials();
        }
    }

    /**
     * The position indexes financials directly; only the task id is passed to the detail screen.
     */
    final void onFinancialClick(AdapterView<?> parent, View view, int position, long id) {
        Financial financial = financials.get(position);
        Intent intent = new Intent(getActivity(), FinancialDetailActivity.class);
        intent.putExtra("financial_taskid", financial.getTaskId());
        startActivity(intent);
    }

    @Override
    public void onFinancialLoaded(List<Financial> financials) {
        // A fresh load replaces the list and stops the spinner, while a load-more result is
        // appended. For example, 10 shown plus 10 returned gives 20.
        if (!isLoadingMore) {
            this.financials.clear();
            refreshLayout.setRefreshing(false);
        }
        this.financials.addAll(financials);
        financialAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showProgress(getString(R.string.load_loading), true);
    }

    @Override
    public void showError(ApiException e) {
        // Stops the spinner so a failed refresh does not keep spinning.
        refreshLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), e.message, 2000);
        Logger.error(e.code + ":" + e.message);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        UserProfile user = event.getUser();
        if (user == null) {
            token = null;
        } else {
            token = user.getToken();
        }
        if (statusFilter != "" && token == null) {
            this.financials.clear();
            financialAdapter.notifyDataSetChanged();
        } else {
            isLoadingMore = false;
            page = 1;
            pageSize = 10;
            loadFinancials();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the one-time registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
