/*
 * Supplies rows for an exchange-record list view by inflating item_exchange_record and keeping its
 * four text views in a holder attached as the row's tag, so recycled rows skip the view lookups.
 * getView hands back the inflated or recycled row as it is.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.bean.LifePrivilege;

import java.util.List;

public class ExchangeRecordAdapter extends BaseAdapter {
    private Context context;
    private List<LifePrivilege> privileges;

    public ExchangeRecordAdapter(Context context, List<LifePrivilege> privileges) {
        this.context = context;
        this.privileges = privileges;
    }

    public ExchangeRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reports a fixed 20 rows whatever list the constructor received, so the list view asks
        // for positions 0 to 19.
        return 20;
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
        ExchangeRecordViewHolder holder;

        // A null convertView means no row is available for reuse: a fresh holder is filled once
        // and tagged onto the new row, and the else branch recovers that holder from the tag.
        if (convertView == null) {
            holder = new ExchangeRecordViewHolder();

            // Inflating with a null parent means the layout_ attributes on the XML root are not
            // applied; the list view supplies its own layout params instead.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exchange_record, null);

            holder.typeView = (TextView) convertView.findViewById(R.id.tv_exchange_type);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_exchange_money);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.balanceView = (TextView) convertView.findViewById(R.id.tv_balance);

            convertView.setTag(holder);
        } else {
            holder = (ExchangeRecordViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; each inflated row owns exactly one.
     */
    static class ExchangeRecordViewHolder {
        TextView typeView;
        TextView moneyView;
        TextView timeView;
        TextView balanceView;
    }
}
