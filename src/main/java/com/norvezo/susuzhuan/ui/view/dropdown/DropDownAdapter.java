/*
 * Supplies the rows of one option list. Each row is built in code as a horizontal layout holding a
 * weighted label and a check-mark text, and rows are reused through a ViewHolder kept in the row's
 * tag. The checked row is a single index: setCheckItem moves it and asks the list to rebind, and
 * getView colours the label and shows the check only at that index.
 */
package com.norvezo.susuzhuan.ui.view.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the options of one drop-down menu. The checked row is drawn in red with a check mark;
 * row 0 is checked until setCheckItem picks another one.
 */
public class DropDownAdapter extends BaseAdapter {

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int CHECKED_COLOR = Color.parseColor("#E8453C");

    private Context context;
    private List<String> items;
    /**
     * Not range-checked; a position outside the list just leaves no row checked.
     */
    private int checkItemPosition = 0;

    public DropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only changes how rows are drawn; it does nothing with the item itself.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // 12dp turned into pixels with the screen density, used as padding on all four sides.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.textView = new TextView(context);
            holder.textView.setTextSize(14);
            // Zero width with weight 1 lets the label take all the leftover width, which pushes
            // the check mark to the right edge.
            row.addView(holder.textView, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            holder.checkView = new TextView(context);
            holder.checkView.setText("\u2713");
            holder.checkView.setTextColor(CHECKED_COLOR);
            row.addView(holder.checkView);
            // Keeping the holder in the tag lets recycled rows skip building and go straight to
            // binding.
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        boolean checked = position == checkItemPosition;
        holder.textView.setText(items.get(position));
        holder.textView.setTextColor(checked ? CHECKED_COLOR : TEXT_COLOR);
        // INVISIBLE rather than GONE keeps the check's space, so the label's width stays the same
        // whether or not its row is checked.
        holder.checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
        TextView checkView;
    }
}
