/*
 * Adapts a FoodFragment to SwipeRefreshLayout.OnRefreshListener, turning each pull-to-refresh
 * gesture into a call to the fragment's resetPaging. Since the constructor is private, outside
 * code gets an instance only through of.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

final class FoodRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FoodFragment fragment;

    private FoodRefreshListener(FoodFragment foodFragment) {
        this.fragment = foodFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.resetPaging();
    }

    public static SwipeRefreshLayout.OnRefreshListener of(FoodFragment foodFragment) {
        return new FoodRefreshListener(foodFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener wrap(FoodFragment foodFragment) {
        return new FoodRefreshListener(foodFragment);
    }
}
