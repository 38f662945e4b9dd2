/*
 * Turns a swipe-down on the financial grid into FinancialFragment.reloadData, which either reloads
 * from page 1 or stops the spinner and shows the login dialog.
 */
package com.norvezo.susuzhuan.ui.financial;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final FinancialFragment fragment;

    private RefreshListener(FinancialFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FinancialFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.reloadData();
    }
}
