/*
 * Binds income-rank entries to list rows in list order, so a row's position is its rank. Each row
 * shows a nickname, a first-level fan count and a total income, and the top three positions swap
 * the numeric rank for a medal image. Rows from item_income_rank are reused through a holder kept
 * as the view tag, so visibility is reset on every bind.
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
import com.norvezo.susuzhuan.bean.IncomeRank;

import java.util.List;

public class IncomeRankAdapter extends BaseAdapter {
    private Context context;
    private List<IncomeRank> rankList;

    public IncomeRankAdapter(Context context, List<IncomeRank> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly; an empty list gives no rows.
        return rankList.size();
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
        IncomeRankViewHolder holder;

        if (convertView == null) {
            holder = new IncomeRankViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_income_rank, null);

            holder.rankView = (TextView) convertView.findViewById(R.id.tv_num);
            holder.rankImage = (ImageView) convertView.findViewById(R.id.img_rank);
            holder.nickNameView = (TextView) convertView.findViewById(R.id.tv_nick_name);
            holder.fansNumView = (TextView) convertView.findViewById(R.id.tv_fans_num);
            holder.totalIncomeView = (TextView) convertView.findViewById(R.id.tv_total_income);

            convertView.setTag(holder);
        } else {
            holder = (IncomeRankViewHolder) convertView.getTag();
        }

        IncomeRank rank = rankList.get(position);

        // A recycled row can arrive from either branch, so both views' visibility is set each
        // time. Position 0 keeps the champion image, while positions 1 and 2 overwrite it with
        // runner-up and third.
        if (position == 0 || position == 1 || position == 2) {
            holder.rankView.setVisibility(View.GONE);
            holder.rankImage.setVisibility(View.VISIBLE);
            holder.rankImage.setBackgroundResource(R.drawable.profit_champion);

            if (position == 1) {
                    holder.rankImage.setBackgroundResource(R.drawable.profit_runnerup);
            } else if (position == 2) {
                holder.rankImage.setBackgroundResource(R.drawable.profit_third);
            }
        } else {
            holder.rankView.setVisibility(View.VISIBLE);
            holder.rankImage.setVisibility(View.GONE);
        }

        // One-based and always written, so a top-three row recycled to a later position shows its
        // number; position 9 shows "10".
        holder.rankView.setText(""+(position + 1));
        holder.nickNameView.setText(rank.getMemberNickName());
        holder.fansNumView.setText(rank.getFirstLevelFan());
        holder.totalIncomeView.setText(rank.getMemberIncome());

        return convertView;
    }

    /**
     * Holds the five views looked up once per inflated row; static, so it keeps no adapter
     * reference.
     */
    static class IncomeRankViewHolder {
        TextView rankView;
        ImageView rankImage;
        TextView nickNameView;
        TextView fansNumView;
        TextView totalIncomeView;
    }
}
