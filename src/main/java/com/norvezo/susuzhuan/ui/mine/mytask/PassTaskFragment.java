/*
 * Shows the tasks requested with the pass status in a list that pages ten rows at a time and
 * refreshes on pull. onCreateView builds the views once and asks the TaskListPresenter for rows
 * startRow to endRow. The presenter answers through the MyTaskCallback methods: showLoading and
 * hideLoading toggle the loading flag, and onMyTaskLoaded either replaces or extends tasks
 * depending on loadingMore. Stopping the scroll at the last row moves the window forward and loads
 * again, while refresh resets it to the first page. Tapping a row opens TaskDetailActivity for
 * that task.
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
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.MyTask;
import com.norvezo.susuzhuan.ui.adapter.MyTaskAdapter;
import com.norvezo.susuzhuan.ui.callback.MyTaskCallback;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PassTaskFragment extends BaseFragment implements MyTaskCallback {
    /**
     * Kept across onCreateView calls, so the views are built and the first page is requested only
     * once per fragment instance.
     */
    View rootView = null;
    private MyTaskAdapter adapter;
    private ListView listView;
    private SwipeRefreshLayout refreshLayout;
    private LayoutInflater inflater;
    private String token;

    /**
     * Backs both the adapter and click lookup; the adapter is handed this same list object after
     * every load.
     */
    private ArrayList<MyTask> tasks = new ArrayList<>();

    /**
     * Row window sent to the service: 1 to 10 is the first page, and each further page moves it by
     * ten, e.g. 11 to 20.
     */
    private int startRow = 1;
    private int endRow = 10;

    /**
     * Set when a scroll page is requested so onMyTaskLoaded appends instead of replacing; only
     * refresh sets it back to false.
     */
    private boolean loadingMore = false;
    /**
     * Set while a page request is pending, so another stop at the bottom waits for it.
     */
    private boolean loading = false;



    @Override
    public BasePresenter createPresenter() {
        // Returns a TaskListPresenter, the type loadTasks casts presenter to.
        return createTaskListPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_taxi, container, false);
            // The token is read once here and reused for every later page and refresh.
            token = App.getInstance().getUserSession().getToken();

            initViews();
            loadTasks();
        }
        return rootView;
    }

    /**
     * Requests the current startRow to endRow window; the reply arrives through onMyTaskLoaded or
     * showError.
     */
    private void loadTasks() {
        ((TaskListPresenter)presenter).loadPassTasks(token,startRow,endRow);
    }

    private void initViews() {

        listView = (ListView) rootView.findViewById(R.id.listView1);
        View view = View.inflate(getActivity(), R.layout.layout_first_item_header, null);
        // The header takes list position 0, so onTaskClick offsets positions by
        // getHeaderViewsCount.
        listView.addHeaderView(view);
        adapter = new MyTaskAdapter(getActivity());
        listView.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_taxi);

        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(PassTaskFragment.this::refresh);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row visible. getCount includes the
                // header, so with no tasks the header alone can meet the test. The loading check
                // keeps a second stop from asking again while a page is pending.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !loading) {
                    loadingMore = true;
                    // E.g. after the first page, the window 1 to 10 becomes 11 to 20.
                    startRow = endRow + 1;
                    endRow = endRow + 10;
                    loadTasks();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.setOnItemClickListener(PassTaskFragment.this::onTaskClick);
    }

    /**
     * Returns to the first page and clears loadingMore, so the next result replaces the list. A
     * page still pending is dropped, so its late reply cannot replace the refreshed list.
     */
    final void refresh() {
        presenter.cancelPending();
        loadingMore = false;
        startRow = 1;
        endRow = 10;
        loadTasks();
    }

    final void onTaskClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the header gives a negative index and is ignored; with one header, position 3
        // opens tasks.get(2).
        if (position - listView.getHeaderViewsCount() >= 0) {
            MyTask task = tasks.get(position - listView.getHeaderViewsCount());
            Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
            intent.putExtra("task_taskid", task.getTaskId());
            startActivity(intent);
        }
    }

    public TaskListPresenter createTaskListPresenter() {
        return new TaskListPresenter(getActivity(),this);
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
        endRow = tasks.size();
        // E.g. with 10 rows shown and rows 11 to 20 failing, endRow becomes 10, so the next stop
        // asks for 11 to 20 again. The pull spinner is stopped here because onMyTaskLoaded will
        // not run.
        refreshLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), e.message, 2000);
    }

    @Override
    public void hideLoading() {
        loading = false;
        hideLoadingDialog();
    }

    @Override
    public void onMyTaskLoaded(List<MyTask> result) {
        // The first load or a refresh replaces the list and stops the spinner; a scroll page is
        // appended to what is shown.
        if (!loadingMore) {
            tasks.clear();
            refreshLayout.setRefreshing(false);
        }
        tasks.addAll(result);
        adapter.setTasks(tasks);
    }
}
