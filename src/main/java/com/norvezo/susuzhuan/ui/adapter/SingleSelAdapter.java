/*
 * Shows a list of plain strings, one TextView row per entry, inflated from item_single_sel.
 * MySingleSelDialog uses it to show its choices. The inflater is made once in the constructor from
 * the given context. Each bind reuses the ViewHolder kept in the row's tag.
 */
package com.norvezo.susuzhuan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;

import java.util.ArrayList;

public class SingleSelAdapter extends BaseAdapter {

    private ArrayList<String> items;

    private LayoutInflater inflater ;
    public SingleSelAdapter(Context context,ArrayList<String> items){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The items list must be non-null; an empty list shows no rows.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(convertView==null){
            // Inflated without a parent, so only new rows reach this branch and look up the label
            // once.
            convertView = inflater.inflate(R.layout.item_single_sel,null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The label is set on every bind, so a recycled row never keeps an earlier string.
        holder.label.setText(items.get(position));
        return convertView;
    }

    class ViewHolder{
        TextView label;
    }
}
