/*
 * Binds a list of invest records to rows of a list view, reusing row views through a ViewHolder
 * kept in each view's tag. getView inflates item_my_invest only when no recycled view is passed
 * in. It then fills the platform name, the reward with a ￥ prefix, the submit phone, a
 * Glide-loaded logo and a status label. The list is held by the reference passed to the
 * constructor. Nothing here calls notifyDataSetChanged, so whoever changes that list must call it
 * for the rows to refresh.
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
import com.norvezo.susuzhuan.bean.MyInvest;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyInvestAdapter extends BaseAdapter {
    private Context context;
    private List<MyInvest> invests;
    //处理进行中
    private String acceptStatus = "accept";
    //处理审核中
    private String auditStatus = "audit";
    //处理已完成
    private String passStatus = "pass";
    //未通过
    private String notPassStatus = "notpass";

    public MyInvestAdapter(Context context, List<MyInvest> invests) {
        this.context = context;
        this.invests = invests;
    }

    @Override
    public int getCount() {
        // The list must be non-null. An empty list gives zero rows, so getView is never asked for
        // one.
        return invests.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Only a brand-new row reaches this branch. The holder lookups below run once per row
            // view, not once per bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_my_invest, null);
            holder.platformName = (TextView) view.findViewById(R.id.tv_platform_name);
            holder.rewardsMoney = (TextView) view.findViewById(R.id.tv_rewards_money);
            holder.statusText = (TextView) view.findViewById(R.id.tv_status);
            holder.submitPhone = (TextView) view.findViewById(R.id.tv_submit_phone);

            holder.logo = (ImageView) view.findViewById(R.id.img_logo);
            view.setTag(holder);
        } else {
            // A recycled view may still show another record, so every field below is set again on
            // each bind.
            holder = (ViewHolder) view.getTag();
        }
        MyInvest invest = invests.get(position);
        holder.platformName.setText(invest.getPlatformName());
        // String concatenation gives for example "￥5" for a reward of 5, or "￥null" if the getter
        // returns null.
        holder.rewardsMoney.setText("￥" + invest.getTaskRewardsMoney());
        holder.submitPhone.setText(invest.getSubmitPhone());

        // The URL is the shared base plus the record's logo path. Glide ties the load to the
        // ImageView, so a recycled row's earlier request is replaced by this one.
        Glide.with(context).load(ApiService.secondaryBaseUrl + invest.getPlatformLogo()).into(holder.logo);
        String status = invest.getStatus();
        // accept shows 进行中, audit 审核中 and notpass 未通过. Every other value, null included, shows
        // 已完成. Calling equals on the constant keeps a null status from throwing.
        if (acceptStatus.equals(status)) {
            holder.statusText.setText("进行中");
        } else if (auditStatus.equals(status)) {
            holder.statusText.setText("审核中");
        } else if (notPassStatus.equals(status)) {
            holder.statusText.setText("未通过");
        } else {
            holder.statusText.setText("已完成");
        }

        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        ImageView logo;
        TextView platformName;
        TextView rewardsMoney;
        TextView statusText;
        TextView submitPhone;
    }

}
