package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener bound to one ShopFragment. Each refresh calls that fragment's
 * resetPaging.
 */
final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ShopFragment arg$1;

    private ShopRefreshListener(ShopFragment shopFragment) {
        this.arg$1 = shopFragment;
    }

    @Override
    public void onRefresh() {
        this.arg$1.resetPaging();
    }

    /**
     * Returns a new listener for the given fragment on every call.
     */
    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(ShopFragment shopFragment) {
        return new ShopRefreshListener(shopFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener get$Lambda(ShopFragment shopFragment) {
        return new ShopRefreshListener(shopFragment);
    }
}
