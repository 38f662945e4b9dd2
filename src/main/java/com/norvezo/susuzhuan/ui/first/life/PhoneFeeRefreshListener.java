/*
 * Adapts a PhoneFeeFragment to SwipeRefreshLayout.OnRefreshListener, so each pull-to-refresh
 * gesture calls the fragment's resetPaging. The constructor is private, so outside code gets an
 * instance only through of, bound to the given fragment.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

final class PhoneFeeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PhoneFeeFragment fragment;

    private PhoneFeeRefreshListener(PhoneFeeFragment phoneFeeFragment) {
        this.fragment = phoneFeeFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.resetPaging();
    }

    public static SwipeRefreshLayout.OnRefreshListener of(PhoneFeeFragment phoneFeeFragment) {
        return new PhoneFeeRefreshListener(phoneFeeFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener wrap(PhoneFeeFragment phoneFeeFragment) {
        return new PhoneFeeRefreshListener(phoneFeeFragment);
    }
}
