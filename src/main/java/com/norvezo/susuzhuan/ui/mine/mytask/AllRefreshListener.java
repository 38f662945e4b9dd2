package com.norvezo.susuzhuan.ui.mine.mytask;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards pull-to-refresh to AllTaskFragment.refresh(). The constructor is private, so instances
 * come only from create.
 */
final class AllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AllTaskFragment fragment;

    private AllRefreshListener(AllTaskFragment allTaskFragment) {
        this.fragment = allTaskFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AllTaskFragment allTaskFragment) {
        return new AllRefreshListener(allTaskFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
