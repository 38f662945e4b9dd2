/*
 * Turns a SwipeRefreshLayout pull-to-refresh gesture into a call to NoticeFragment.refreshNotices,
 * so the fragment needs no inner listener class.
 */
package com.norvezo.susuzhuan.ui.first.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NoticeFragment fragment;

    private NoticeRefreshListener(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    /**
     * Each call creates a new listener bound to the given fragment.
     */
    public static SwipeRefreshLayout.OnRefreshListener of(NoticeFragment noticeFragment) {
        return new NoticeRefreshListener(noticeFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshNotices();
    }
}
