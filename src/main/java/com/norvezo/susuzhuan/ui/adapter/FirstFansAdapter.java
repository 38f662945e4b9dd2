/*
 * Shows first-level fans as list rows, each with a member level, nickname and income taken from
 * the entry at the same position. Rows come from item_first_fans and are reused through a holder
 * stored in the view tag, so the three view lookups happen once per inflated row.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.FirstFans;

import java.util.List;

public class FirstFansAdapter extends BaseAdapter {
    private Context context;
    private List<FirstFans> fansList;

    public FirstFansAdapter(Context context, List<FirstFans> fansList) {
        this.context = context;
        this.fansList = fansList;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size sets the row count, and every position below it is
        // valid in getView.
        return fansList.size();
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
        FirstFansViewHolder holder;

        if (convertView == null) {
            holder = new FirstFansViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_first_fans, null);

            holder.levelView = (TextView) convertView.findViewById(R.id.tv_member_level);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.tv_member_nickname);
            holder.incomeView = (TextView) convertView.findViewById(R.id.tv_member_income);

            convertView.setTag(holder);
        } else {
            holder = (FirstFansViewHolder) convertView.getTag();
        }

        // All three fields are written on every bind, so no text from a recycled row's previous
        // entry survives.
        FirstFans fans = fansList.get(position);

        holder.levelView.setText(fans.getMemberLevel());
        holder.nicknameView.setText(fans.getMemberNickName());
        holder.incomeView.setText(fans.getMemberIncome());

        return convertView;
    }

    /**
     * Static nested class, so a holder carries no reference to the adapter.
     */
    static class FirstFansViewHolder {
        TextView levelView;
        TextView nicknameView;
        TextView incomeView;
    }
}
