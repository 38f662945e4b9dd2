package com.norvezo.susuzhuan.ui.mine.mytask;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards pull-to-refresh to AcceptTaskFragment.refresh(). The constructor is private, so
 * instances come only from create.
 */
final class AcceptRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AcceptTaskFragment fragment;

    private AcceptRefreshListener(AcceptTaskFragment acceptTaskFragment) {
        this.fragment = acceptTaskFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AcceptTaskFragment acceptTaskFragment) {
        return new AcceptRefreshListener(acceptTaskFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
