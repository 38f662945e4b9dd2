/*
 * Renders life privileges as list rows with platform name, privilege name and tip as text, an
 * expiry date cut to its first ten characters, and a logo and background loaded by Glide from
 * paths relative to ApiService.secondaryBaseUrl. Inflated item_life_privilege rows are reused
 * through a holder stored in the view tag, and every field is rewritten on each bind.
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
import com.norvezo.susuzhuan.bean.LifePrivilege;
import com.bumptech.glide.Glide;

import java.util.List;

public class LifePrivilegeAdapter extends BaseAdapter{
    private Context context;
    private List<LifePrivilege> privilegeList;

    public LifePrivilegeAdapter(Context context, List<LifePrivilege> privilegeList) {
        this.context = context;
        this.privilegeList = privilegeList;
    }

    @Override
    public int getCount() {
        // The list must be non-null from construction on; its size sets the number of rows.
        return privilegeList.size();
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
        LifePrivilegeViewHolder holder;

        if (convertView == null) {
            holder = new LifePrivilegeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_life_privilege, null);

            holder.platformNameView = (TextView) convertView.findViewById(R.id.tv_platform_name);
            holder.privilegeNameView = (TextView) convertView.findViewById(R.id.tv_privilege_name);
            holder.privilegeTipView = (TextView) convertView.findViewById(R.id.tv_privilege_tip);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.img_logo);
            holder.backImage = (ImageView) convertView.findViewById(R.id.img_back);

            convertView.setTag(holder);
        } else {
            holder = (LifePrivilegeViewHolder) convertView.getTag();
        }

        LifePrivilege privilege = privilegeList.get(position);

        holder.platformNameView.setText(privilege.getPlatformName());
        holder.privilegeNameView.setText(privilege.getPrivilegeName());
        holder.privilegeTipView.setText(privilege.getPrivilegeTip());
        // Keeps characters 0 to 9 of the expiry string, so a 19-character value is shown as its
        // first 10. The string must be non-null and at least ten characters long, or substring
        // throws and the row cannot be drawn.
        holder.dateView.setText(privilege.getPrivilegeExpirationDate().substring(0, 10));
        // Glide fetches asynchronously; loading into a recycled row's ImageView replaces the
        // request still pending on it, so an image from an earlier position is not kept.
        Glide.with(context).load(ApiService.secondaryBaseUrl + privilege.getPlatformLogo()).into(holder.logoImage);
        Glide.with(context).load(ApiService.secondaryBaseUrl + privilege.getPlatformBackPic()).into(holder.backImage);

        return convertView;
    }

    static class LifePrivilegeViewHolder {
        TextView platformNameView;
        TextView privilegeNameView;
        TextView privilegeTipView;
        TextView dateView;
        ImageView logoImage;
        ImageView backImage;
    }

}
