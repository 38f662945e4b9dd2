package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener bound to one OtherFragment. Each refresh calls that fragment's
 * resetPaging.
 */
final class OtherRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final OtherFragment arg$1;

    private OtherRefreshListener(OtherFragment otherFragment) {
        this.arg$1 = otherFragment;
    }

    @Override
    public void onRefresh() {
        this.arg$1.resetPaging();
    }

    /**
     * Returns a new listener for the given fragment on every call.
     */
    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(OtherFragment otherFragment) {
        return new OtherRefreshListener(otherFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener get$Lambda(OtherFragment otherFragment) {
        return new OtherRefreshListener(otherFragment);
    }
}
