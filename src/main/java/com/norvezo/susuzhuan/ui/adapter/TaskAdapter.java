/*
 * Backs a task list together with a separately supplied footer view. Callers bind the footer
 * first, then pass each new task list along with the height available to the list. setTasks sizes
 * the footer to fill the space left under the rows, or shows an empty-state text across the whole
 * height when there are no tasks, and then refreshes the list. Rows show reward, name, tip, a
 * Glide-loaded logo and a status badge, reused through a holder kept in the view tag. The task
 * list may be null until setTasks runs, and the count and lookups treat null as empty.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.bean.Task;
import com.bumptech.glide.Glide;

import java.util.List;

public class TaskAdapter extends BaseAdapter {
    private Context context;
    private List<Task> tasks;
    /**
     * 尾部文本框
     */
    private TextView footerText;
    /**
     * Stays null until bindFooter runs; updateFooter does nothing while it is.
     */
    private View footerView;

    /**
     * 正在加载中，加载更多的显示
     */
    public static final int STATE_LOADING = 1;
    /**
     * item为空（没有数据）的显示
     */
    public static final int STATE_EMPTY = 0;
    /**
     * 尾部隐藏
     */
    public static final int STATE_HIDDEN = 2;

    @Override
    public Object getItem(int position) {
        // Delegates to getTask, so a null list or a position past the end gives null instead of
        // throwing.
        return getTask(position);
    }

    public TaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * The view must contain foot_text. Starting hidden at zero height keeps the footer out of
     * sight until data arrives.
     */
    public void bindFooter(View view) {
        this.footerView = view;
        footerText = (TextView) footerView.findViewById(R.id.foot_text);
        updateFooter(0, STATE_HIDDEN);
    }

    /**
     * contentHeight is expected in pixels, the same unit getDimension returns for the dimension
     * resources it is compared with.
     */
    public void setTasks(List<Task> tasks, int contentHeight) {
        this.tasks = tasks;
        if (this.tasks == null || this.tasks.size() == 0) {
            updateFooter(contentHeight, STATE_EMPTY);
        } else {
            // The leftover space is the content height minus all rows and the tab strip. With
            // contentHeight 1000, item_height 120, tab_height 100 and 5 tasks, the footer gets
            // 1000 - 600 - 100 = 300 pixels, and the int cast drops any fraction.
            float itemTotalHeight = context.getResources().getDimension(R.dimen.item_height);
            float topHeight = context.getResources().getDimension(R.dimen.tab_height);
            int footerHeight = (int) (contentHeight - (itemTotalHeight * tasks.size()) - topHeight);

            // A result of zero or less means the rows already fill or overflow the space, so the
            // footer collapses to zero. Its text stays hidden either way.
            if (footerHeight <= 0) {
                updateFooter(0, STATE_HIDDEN);
            } else {
                updateFooter(footerHeight, STATE_HIDDEN);
            }
        }
        // Runs after the footer update so the list redraws with both the new rows and the new
        // footer height.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * 根据下标获取任务
     */
    public Task getTask(int position) {
        // Returns null for a position at or beyond the size instead of throwing.
        return tasks == null || position >= tasks.size() ? null : tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the task when the
        // list changes.
        return position;
    }

    class TaskViewHolder{
        ImageView logoImage,stateImage;
        TextView rewardsView,taskNameView,taskTipView;
        LinearLayout itemLayout;
    }

    /*已接取*/
    private String acceptStatus = "accept";
    /*待审核*/
    private String auditStatus = "audit";
    /*审核通过*/
    private String passStatus = "pass";
    /*审核不通过*/
    private String notPassStatus = "notpass";

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attach set to false applies the root's XML layout
            // params without adding the row, since the list adds rows itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task1, parent, false);
            holder = new TaskViewHolder();
            holder.rewardsView = (TextView) convertView.findViewById(R.id.tv_rewards_money);
            holder.taskNameView = (TextView) convertView.findViewById(R.id.tv_task_name);
            holder.taskTipView = (TextView) convertView.findViewById(R.id.tv_task_tip);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_logo);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.img_state);
            holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.ll_item_task);
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        // Reads the list directly; the list view only calls this for positions below getCount,
        // which is zero while tasks is null.
        Task entity = tasks.get(position);

        // Concatenating with an empty string turns the reward into text before setText receives
        // it.
        holder.rewardsView.setText(""+entity.getTaskRewardsMoney());
        holder.taskNameView.setText(entity.getTaskName());
        holder.taskTipView.setText(entity.getTaskTip());

        Glide.with(context).load(ApiService.secondaryBaseUrl +entity.getPlatformLogo()).into(
                holder.logoImage);

        /*设置状态图片*/
        String taskStatus = entity.getTaskStatus();

        // Reset to visible first since a recycled row may still be INVISIBLE from a status without
        // a badge. Only accept, audit and pass get a badge; notpass, null or any other value hides
        // it and keeps its space.
        holder.stateImage.setVisibility(View.VISIBLE);
        if (acceptStatus.equals(taskStatus)) {
            holder.stateImage.setBackgroundResource(R.drawable.state_accept);
        } else if (auditStatus.equals(taskStatus)) {
            holder.stateImage.setBackgroundResource(R.drawable.state_audit);
        } else if (passStatus.equals(taskStatus)) {
            holder.stateImage.setBackgroundResource(R.drawable.state_pass);
        } else {
            holder.stateImage.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Needs bindFooter to have run and the footer to already have layout params, because params is
     * read and changed without a null check. A state other than the three constants leaves the
     * text as it was and only changes the height.
     */
    private void updateFooter(int height, int state) {
        if(footerView == null) {
            return;
        }
        switch (state) {
            case STATE_EMPTY:
                footerText.setText("暂无记录");
                footerText.setVisibility(View.VISIBLE);
                break;
            case STATE_LOADING:
                footerText.setText("加载中...");
                footerText.setVisibility(View.VISIBLE);
                break;
            case STATE_HIDDEN:
                footerText.setVisibility(View.GONE);
                break;
        }
        // 更新Footer的高度
        ViewGroup.LayoutParams params = footerView.getLayoutParams();
        // The height is in pixels; zero collapses the footer so the list ends at its last row.
        params.height = height;
        footerView.setLayoutParams(params);
    }

}
