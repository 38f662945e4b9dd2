/*
 * Shows task records as list rows built from item_task1, with the list supplied later through
 * setTasks rather than the constructor. Until a list is set, getCount reports zero, so the list
 * view asks for no rows and getTask is not reached. Each bind reuses the ViewHolder stored in the
 * row's tag and fills the reward, the platform name and the creation time. It also loads the logo
 * with Glide and sets a state icon picked from the status.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.bean.MyTask;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyTaskAdapter extends BaseAdapter {
    private Context context;
    private List<MyTask> tasks;
    //处理进行中
    private String acceptStatus = "accept";
    //处理审核中
    private String auditStatus = "audit";
    //处理已完成
    private String passStatus = "pass";
    //未通过
    private String notPassStatus = "notpass";

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so it needs a list set through setTasks and a position below
        // getCount.
        return getTask(position);
    }

    public MyTaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given reference without copying. notifyDataSetChanged makes the list view query
     * getCount and getView again, and passing null empties it.
     */
    public void setTasks(List<MyTask> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    public MyTask getTask(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order and not task identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params from
            // XML while leaving attachment to the list view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task1, parent, false);
            holder = new ViewHolder();
            holder.rewardsMoney = (TextView) convertView.findViewById(R.id.tv_rewards_money);
            holder.taskName = (TextView) convertView.findViewById(R.id.tv_task_name);
            holder.tipText = (TextView) convertView.findViewById(R.id.tv_task_tip);
            holder.logo = (ImageView) convertView.findViewById(R.id.img_logo);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.img_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyTask task = tasks.get(position);
        // Appending "" turns the amount into its string form, e.g. 5 shows as "5", with no
        // currency sign.
        holder.rewardsMoney.setText(task.getTaskRewardsMoney() + "");
        holder.taskName.setText(task.getPlatformName());
        // The tip line shows the task's creation datetime.
        holder.tipText.setText(task.getCreateDatetime());

        Glide.with(context).load(ApiService.secondaryBaseUrl + task.getPlatformLogo()).into(holder.logo);
        String status = task.getStatus();
        // Only accept, audit and pass set a state icon. Any other value, notpass and null included,
        // clears it, so a recycled row shows no earlier task's state.
        if (acceptStatus.equals(status)) {
            holder.stateIcon.setBackgroundResource(R.drawable.state_accept);
        } else if (auditStatus.equals(status)) {
            holder.stateIcon.setBackgroundResource(R.drawable.state_audit);
        } else if (passStatus.equals(status)) {
            holder.stateIcon.setBackgroundResource(R.drawable.state_pass);
        } else {
            holder.stateIcon.setBackgroundResource(0);
        }
        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        ImageView logo;
        TextView rewardsMoney;
        TextView taskName;
        TextView tipText;
        ImageView stateIcon;
    }
}
