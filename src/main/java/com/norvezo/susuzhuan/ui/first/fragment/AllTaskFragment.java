/*
 * Shows one list of tasks fetched through AllTaskPresenter and opens a task's detail screen when a
 * row is tapped. On the first onCreateView the layout is inflated, the ListView gets a TaskAdapter
 * and one page is requested. onTasksLoaded then appends the results and refreshes the adapter. The
 * loading and error callbacks show or hide a dialog and toast the message. The adapter, the click
 * handler and onTasksLoaded share the tasks list, so list view positions are indexes into it.
 */
package com.norvezo.susuzhuan.ui.first.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.first.taskdetail.TaskDetailActivity;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.ApiException;
import com.norvezo.susuzhuan.base1.BaseFragment;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Task;
import com.norvezo.susuzhuan.ui.callback.TaskListCallback;
import com.norvezo.susuzhuan.util.Logger;
import com.norvezo.susuzhuan.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AllTaskFragment extends BaseFragment implements TaskListCallback {

    private LayoutInflater inflater;
    private TaskAdapter adapter;

    View rootView = null;
    private ArrayList<Task> tasks = new ArrayList<>();
    private String taskType = "";                    // 任务类型
    private String order = "";                       // 排序
    private String status = "";                      // 状态
    private int pageIndex = 0;                      // 当前是哪一页
    private int pageSize = 10;                       // 分页一页多少行
    private String token = null;                   // 用户token

    /**
     * The cast in loadTasks expects the presenter field to hold an AllTaskPresenter, such as the
     * one returned here with this fragment as its callback.
     */
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflater is stored on every call because TaskAdapter.getView inflates its rows with
        // it.
        this.inflater = inflater;

        // A cached rootView is returned unchanged on later calls, so inflation, list setup and the
        // first load each happen once per fragment instance.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_all_task, container, false);
            initList();

            loadTasks();
        }
        return rootView;
    }

    public AllTaskPresenter createPresenter() {
        return new AllTaskPresenter(getActivity(), this);
    }

    /**
     * Sends token, order, status, task type and paging. pageIndex starts at 0 and pageSize at 10
     * rows.
     */
    private void loadTasks() {
        ((AllTaskPresenter)this.presenter).loadTasks(token, order, status,
                taskType, pageIndex, pageSize);
    }

    public void initList() {
        ListView lv = (ListView) rootView.findViewById(R.id.lv_all_task);

        adapter = new TaskAdapter();
        lv.setAdapter(adapter);
        // position indexes tasks directly, which holds because getCount returns tasks.size(). The
        // task id is passed to TaskDetailActivity under the key task_taskid.
        lv.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getActivity(), TaskDetailActivity.class).putExtra("task_taskid", tasks.get(position).getTaskId())));
    }

    @Override
    public void onTasksLoaded(List<Task> tasks) {
        // Results are appended rather than replacing the list, so it grows with each load.
        // notifyDataSetChanged makes the ListView call getCount and getView again.
        this.tasks.addAll(tasks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(ApiException e) {
        ToastUtil.show(getActivity(), e.message, 2000);
        Logger.error(e.message);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    static class TaskViewHolder {
        TextView rewardsText;
        TextView nameText;
        TextView tipText;
        ImageView logoView;
    }

    class TaskAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tasks.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TaskViewHolder holder = null;

            // A new row stores its views in a TaskViewHolder kept as the view tag, and recycled
            // rows read it back, so findViewById runs once per row view.
            if (convertView == null) {
                holder = new TaskViewHolder();
                convertView = inflater.inflate(R.layout.item_task, null);
                holder.rewardsText = (TextView) convertView.findViewById(R.id.tv_rewards_money);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_task_name);
                holder.tipText = (TextView) convertView.findViewById(R.id.tv_task_tip);
                holder.logoView = (ImageView) convertView.findViewById(R.id.img_logo);
                convertView.setTag(holder);
            } else {
                holder = (TaskViewHolder) convertView.getTag();
            }

            Task task = tasks.get(position);
            // Concatenating with an empty string always yields a String, so the CharSequence
            // overload of setText is used whatever type getTaskRewardsMoney returns.
            holder.rewardsText.setText("" + task.getTaskRewardsMoney());
            holder.nameText.setText(task.getTaskName());
            holder.tipText.setText(task.getTaskTip());

            // The logo URL is ApiService.secondaryBaseUrl followed directly by the task's
            // platformLogo, with no separator added.
            Glide.with(getActivity())
                    .load(ApiService.secondaryBaseUrl + task.getPlatformLogo())
                    .into(holder.logoView);

            return convertView;
        }
    }
}
