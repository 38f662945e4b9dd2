/*
 * Forwards list item clicks to NoticeFragment.onNoticeItemClick with the same adapter view, item
 * view, position and row id. The fragment can then keep its click handler as a plain method.
 */
package com.norvezo.susuzhuan.ui.first.message;

import android.view.View;
import android.widget.AdapterView;

final class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    private final NoticeFragment fragment;

    private NoticeItemClickListener(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    /**
     * Factory in place of the private constructor; each call returns a new listener bound to the
     * given fragment.
     */
    public static AdapterView.OnItemClickListener of(NoticeFragment noticeFragment) {
        return new NoticeItemClickListener(noticeFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.fragment.onNoticeItemClick(adapterView, view, position, id);
    }
}
