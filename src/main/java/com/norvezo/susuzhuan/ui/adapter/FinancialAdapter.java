/*
 * Renders financial tasks as list rows: name, tip and reward amount as text, a background and a
 * logo fetched by Glide, and a status badge chosen from the task's status string. Image paths on
 * each item are relative and are joined to ApiService.secondaryBaseUrl before loading. Rows are
 * reused through a holder kept in the view tag, so the badge's visibility is reset on every bind.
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
import com.norvezo.susuzhuan.bean.Financial;
import com.bumptech.glide.Glide;

import java.util.List;

public class FinancialAdapter extends BaseAdapter{
    /** 已接取 */
    private String acceptStatus="accept";
    /**待审核*/
    private String auditStatus="audit";
    /**审核通过*/
    private String passStatus="pass";
    /**审核不通过*/
    private String notPassStatus="notpass";

    private Context context;
    private List<Financial> financials;

    public FinancialAdapter(Context context, List<Financial> financials) {
        this.context = context;
        this.financials = financials;
    }

    @Override
    public int getCount() {
        // A null list from the constructor makes this throw; an empty list simply shows no rows.
        return financials.size();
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
        FinancialViewHolder holder;

        if (convertView == null) {
            holder = new FinancialViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_financial, null);

            holder.taskNameView = (TextView) convertView.findViewById(R.id.tv_taskName);
            holder.taskTipView = (TextView) convertView.findViewById(R.id.tv_task_tip);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.backImage = (ImageView) convertView.findViewById(R.id.img_back);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_logo);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.img_state);

            convertView.setTag(holder);
        } else {
            holder = (FinancialViewHolder) convertView.getTag();
        }

        Financial financial = financials.get(position);

        holder.taskNameView.setText(financial.getTaskName());
        holder.taskTipView.setText(financial.getTaskTip());
        // The amount is prefixed with the yuan sign, so a reward of 5 displays as ￥5.
        holder.moneyView.setText("￥" + financial.getTaskRewardsMoney());

        // Glide loads asynchronously, and loading into an ImageView that belongs to a recycled row
        // replaces any request still pending on it, so an earlier row's image is not left behind.
        Glide.with(context).load(ApiService.secondaryBaseUrl + financial.getPlatformBackPic()).into(holder.backImage);
        Glide.with(context).load(ApiService.secondaryBaseUrl + financial.getPlatformLogo()).into(holder.logoImage);

        String taskStatus = financial.getTaskStatus();

        // Made visible first because a recycled row may have been hidden by the else branch on an
        // earlier bind.
        holder.stateImage.setVisibility(View.VISIBLE);
        // The constant is the receiver of equals, so a null status falls through to the else
        // branch. Only accept, audit and pass get a badge; notpass, null and any other value hide
        // it, and INVISIBLE keeps its space so the row layout does not shift.
        if (acceptStatus.equals(taskStatus)) {
            holder.stateImage.setBackgroundResource(R.drawable.financial_accept);
        } else if (auditStatus.equals(taskStatus)) {
            holder.stateImage.setBackgroundResource(R.drawable.financial_audit);
        } else if (passStatus.equals(taskStatus)) {
            holder.stateImage.setBackgroundResource(R.drawable.financial_pass);
        } else {
            holder.stateImage.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class FinancialViewHolder {
        TextView taskNameView;
        TextView taskTipView;
        TextView moneyView;
        ImageView backImage;
        ImageView logoImage;
        ImageView stateImage;
    }

}
