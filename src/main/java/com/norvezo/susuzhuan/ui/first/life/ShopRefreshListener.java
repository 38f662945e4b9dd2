/*
 * Adapts a ShopFragment to SwipeRefreshLayout.OnRefreshListener, so each pull-to-refresh gesture
 * calls the fragment's resetPaging. Outside code gets an instance only through of, because the
 * constructor is private.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ShopFragment fragment;

    private ShopRefreshListener(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.resetPaging();
    }

    public static SwipeRefreshLayout.OnRefreshListener of(ShopFragment shopFragment) {
        return new ShopRefreshListener(shopFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener wrap(ShopFragment shopFragment) {
        return new ShopRefreshListener(shopFragment);
    }
}
