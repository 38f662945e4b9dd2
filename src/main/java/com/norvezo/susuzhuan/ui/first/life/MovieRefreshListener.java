/*
 * Adapts a MovieFragment to SwipeRefreshLayout.OnRefreshListener, so each pull-to-refresh gesture
 * calls the fragment's resetPaging. The constructor is private, so outside code builds an instance
 * only through of.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

final class MovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MovieFragment fragment;

    private MovieRefreshListener(MovieFragment movieFragment) {
        this.fragment = movieFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.resetPaging();
    }

    public static SwipeRefreshLayout.OnRefreshListener of(MovieFragment movieFragment) {
        return new MovieRefreshListener(movieFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener wrap(MovieFragment movieFragment) {
        return new MovieRefreshListener(movieFragment);
    }
}
