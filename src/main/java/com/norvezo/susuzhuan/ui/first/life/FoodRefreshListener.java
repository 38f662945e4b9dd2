package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener bound to one FoodFragment. Each refresh calls that fragment's
 * resetPaging.
 */
final class FoodRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FoodFragment arg$1;

    private FoodRefreshListener(FoodFragment foodFragment) {
        this.arg$1 = foodFragment;
    }

    @Override
    public void onRefresh() {
        this.arg$1.resetPaging();
    }

    /**
     * Returns a new listener for the given fragment on every call.
     */
    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(FoodFragment foodFragment) {
        return new FoodRefreshListener(foodFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener get$Lambda(FoodFragment foodFragment) {
        return new FoodRefreshListener(foodFragment);
    }
}
