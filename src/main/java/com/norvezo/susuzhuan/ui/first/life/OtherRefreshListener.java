/*
 * Adapts an OtherFragment to SwipeRefreshLayout.OnRefreshListener, so each pull-to-refresh gesture
 * calls the fragment's resetPaging. Because the constructor is private, of is the way outside code
 * creates one.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

final class OtherRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final OtherFragment fragment;

    private OtherRefreshListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.resetPaging();
    }

    public static SwipeRefreshLayout.OnRefreshListener of(OtherFragment otherFragment) {
        return new OtherRefreshListener(otherFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener wrap(OtherFragment otherFragment) {
        return new OtherRefreshListener(otherFragment);
    }
}
