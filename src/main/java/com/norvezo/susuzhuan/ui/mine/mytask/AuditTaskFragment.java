/*
 * Shows a task list under one header row and loads it in windows of ten rows. The view, its
 * listeners and the request for rows 1 to 10 are created only when rootView is still null. A
 * scroll that stops at the last row with no request pending loads the following window and appends
 * it, while pull to refresh drops any pending page and starts again at 1–10, replacing the list. A
 * row click opens TaskDetailActivity with the clicked task's id.
 */
package com.norvezo.susuzhuan.ui.mine.mytask;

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
import com.norvezo.susuzhuan.bean.MyTask;
import com.norvezo.susuzhuan.ui.adapter.MyTaskAdapter;
import com.norvezo.susuzhuan.ui.callback.MyTaskCallback;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab of tasks under audit. It loads through TaskListPresenter.loadAuditTasks and otherwise shares
 * its layout and paging code with the other task tabs.
 */
public class AuditTaskFragment extends BaseFragment implements MyTaskCallback {

    /**
     * Reused on later onCreateView calls, so the list is built and first loaded only once per
     * instance.
     */
    View rootView = null;
    private ListView listView;
    private MyTaskAdapter adapter;//声明适配器
    private LayoutInflater inflater;//布局管理器
    private SwipeRefreshLayout refreshLayout;//刷新布局
    private String token;
    private ArrayList<MyTask> tasks = new ArrayList<>();//声明一个ArrayList集合用于存放任务列表
    /**
     * Sent to TaskListPresenter as they are; the windows run on without gaps, e.g. 1–10, then
     * 11–20.
     */
    private int startRow = 1;//起始条目序号
    private int endRow = 10;//结束条目序号
    /**
     * After the first bottom load it stays true until refresh, so replies are appended from then
     * on.
     */
    private boolean loadingMore = false; //加载更多信息标志位
    /**
     * Set while a page request is pending, so another stop at the bottom waits for it.
     */
    private boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_taxi, container, false);//绑定布局
            // Taken once when the view is created; every later load and refresh uses this same
            // token.
            token = App.getInstance().getUserSession().getToken();
            initViews();//初始化控件
            loadTasks();//加载任务数据
        }
        return rootView;
    }

    private void loadTasks() {
        ((TaskListPresenter) presenter).loadAuditTasks(token, startRow, endRow);//load list
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.listView1);
        View headerView = View.inflate(getActivity(), R.layout.layout_first_item_header,null);//获取头布局
        listView.addHeaderView(headerView);
        adapter = new MyTaskAdapter(getActivity());//初始化适配器
        listView.setAdapter(adapter);//设置适配器

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_taxi);//查找布局
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright, android.R.color.holo_green_light
        ); //设置进度条样式
        refreshLayout.setOnRefreshListener(() -> refresh());//监听refreshLayout 设置刷新事件

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Because getCount includes the header row, with 10 tasks loaded this passes when
                // position 10 is the last visible one.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1 && !loading) //滚动到listview底部
                {
                    loadingMore = true;
                    // Starting from 1–10 this sets 11–20. The start follows endRow, so when
                    // showError lowers endRow, the next request starts lower too.
                    startRow = endRow + 1;
                    endRow = endRow + 10;
                    loadTasks();//加载数据

                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> onTaskClick(parent, view, position, id));
    }

    /**
     * A page still pending is dropped, so its late reply cannot replace the refreshed list.
     */
    final void refresh() {
        presenter.cancelPending();
        // With the flag cleared before the request, its reply replaces the list rather than being
        // appended.
        loadingMore = false;
        startRow = 1;
        endRow = 10;
        loadTasks();
    }

    final void onTaskClick(AdapterView parent, View view, int position, long id) {
        // Positions are shifted down by the header count; the header itself gives a negative index
        // and opens nothing.
        if (position - listView.getHeaderViewsCount()>=0) {
            MyTask mytask = tasks.get(position - listView.getHeaderViewsCount());
            Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
            intent.putExtra("task_taskid", mytask.getTaskId());
            startActivity(intent);
        }
    }


    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(getActivity(),this);
    }

    @Override
    public void showLoading() {
        loading = true;
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException error) {
        // The window goes back to the rows shown, so the next stop at the bottom asks for the
        // failed rows again.
        endRow = tasks.size();
        // Ends the spinner after a failed request of either kind, refresh or bottom load.
        refreshLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), error.message, 2000);
    }

    @Override
    public void hideLoading() {
        loading = false;
        hideLoadingDialog();
    }

    @Override
    public void onMyTaskLoaded(List<MyTask> tasks) {
        // Only a reply to the first load or a refresh clears the rows and stops the spinner; later
        // pages just append.
        if (!loadingMore) {
            this.tasks.clear();//清空列表
            refreshLayout.setRefreshing(false);//停止刷新
        }
        this.tasks.addAll(tasks);
        adapter.setTasks(this.tasks);//载入数据
    }
}
