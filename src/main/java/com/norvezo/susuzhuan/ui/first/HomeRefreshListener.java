/*
 * Bridges SwipeRefreshLayout's pull gesture to HomeFragment. Each onRefresh call goes straight to
 * onRefreshData on the fragment captured at construction, so the listener keeps that fragment
 * referenced for as long as the layout holds it.
 */
package com.norvezo.susuzhuan.ui.first;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Connects pull-to-refresh to the package-private onRefreshData. Instances are made only through
 * of().
 */
final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeFragment fragment;

    private HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onRefreshData();
    }
    public static SwipeRefreshLayout.OnRefreshListener of(HomeFragment fragment) {
        return new HomeRefreshListener(fragment);
    }
}
