package com.norvezo.susuzhuan.ui.first;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Connects pull-to-refresh to the package-private onRefreshData. Instances are made only through
 * of().
 */
final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final First1Fragment fragment;

    private FragmentRefreshListener(First1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onRefreshData();
    }
    public static SwipeRefreshLayout.OnRefreshListener of(First1Fragment fragment) {
        return new FragmentRefreshListener(fragment);
    }
}
