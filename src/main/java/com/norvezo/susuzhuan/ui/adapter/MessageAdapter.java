/*
 * Shows messages as list rows with a creation time, the content and an unread marker, reusing
 * inflated item_message rows through a holder kept in the view tag.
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
import com.norvezo.susuzhuan.bean.Message;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<Message> messageList;

    public MessageAdapter(Context context, List<Message> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly; an empty list gives no rows.
        return messageList.size();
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
        MessageViewHolder holder;

        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, null);

            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.messageView = (TextView) convertView.findViewById(R.id.tv_message);
            holder.unreadIcon = (ImageView) convertView.findViewById(R.id.iv_no_read);

            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        Message message = messageList.get(position);

        holder.timeView.setText(message.getCreateDatetime());
        holder.messageView.setText(message.getMesageContent());

        // Only the string "0" counts as unread and shows the marker, while "1", null or any other
        // value hides it. Calling equals on the literal lets a null flag reach the else branch
        // without throwing. Both branches set visibility because rows are recycled, and INVISIBLE
        // keeps the marker's space so read and unread rows line up.
        if ("0".equals(message.getIsRead())) {
            holder.unreadIcon.setVisibility(View.VISIBLE);
        } else {
            holder.unreadIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class MessageViewHolder {
        TextView timeView;
        TextView messageView;
        ImageView unreadIcon;
    }
}
