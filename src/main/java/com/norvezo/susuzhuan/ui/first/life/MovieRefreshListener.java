package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener bound to one MovieFragment. Each refresh calls that fragment's
 * resetPaging.
 */
final class MovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MovieFragment arg$1;

    private MovieRefreshListener(MovieFragment movieFragment) {
        this.arg$1 = movieFragment;
    }

    @Override
    public void onRefresh() {
        this.arg$1.resetPaging();
    }

    /**
     * Returns a new listener for the given fragment on every call.
     */
    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(MovieFragment movieFragment) {
        return new MovieRefreshListener(movieFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener get$Lambda(MovieFragment movieFragment) {
        return new MovieRefreshListener(movieFragment);
    }
}
