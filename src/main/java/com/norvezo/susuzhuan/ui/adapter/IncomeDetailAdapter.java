/*
 * Lists income entries as rows with a name, a creation time and a signed amount, reusing inflated
 * item_income_detail rows through a holder kept in the view tag.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.IncomeDetail;

import java.util.List;

public class IncomeDetailAdapter extends BaseAdapter {
    private Context context;
    private List<IncomeDetail> detailList;

    public IncomeDetailAdapter(Context context, List<IncomeDetail> detailList) {
        this.context = context;
        this.detailList = detailList;
    }

    @Override
    public int getCount() {
        // A null list from the constructor makes this throw; an empty one shows no rows.
        return detailList.size();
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
        IncomeDetailViewHolder holder;

        if (convertView == null) {
            holder = new IncomeDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_income_detail, null);

            holder.taskNameView = (TextView) convertView.findViewById(R.id.tv_task_name);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.incomeView = (TextView) convertView.findViewById(R.id.tv_income);

            convertView.setTag(holder);
        } else {
            holder = (IncomeDetailViewHolder) convertView.getTag();
        }

        // Every field is rewritten from this entry, so nothing from a recycled row's old entry
        // remains.
        IncomeDetail detail = detailList.get(position);

        holder.taskNameView.setText(detail.getMemberIncomeName());
        holder.dateView.setText(detail.getCreateDatetime());
        // The amount is shown as a gain with a plus sign and the yuan character, so an income of
        // "3.5" displays as "+3.5元". The parts are joined as text, so a null amount would read
        // "+null元".
        holder.incomeView.setText("+"+detail.getMemberIncome()+"元");

        return convertView;
    }

    /**
     * Static, so a holder keeps no adapter reference; each inflated row owns one.
     */
    static class IncomeDetailViewHolder {
        TextView taskNameView;
        TextView dateView;
        TextView incomeView;
    }
}
