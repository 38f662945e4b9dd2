package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener bound to one PhoneFeeFragment. Each refresh calls that fragment's
 * resetPaging.
 */
final class PhoneFeeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PhoneFeeFragment arg$1;

    private PhoneFeeRefreshListener(PhoneFeeFragment phoneFeeFragment) {
        this.arg$1 = phoneFeeFragment;
    }

    @Override
    public void onRefresh() {
        this.arg$1.resetPaging();
    }

    /**
     * Returns a new listener for the given fragment on every call.
     */
    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(PhoneFeeFragment phoneFeeFragment) {
        return new PhoneFeeRefreshListener(phoneFeeFragment);
    }

    private static SwipeRefreshLayout.OnRefreshListener get$Lambda(PhoneFeeFragment phoneFeeFragment) {
        return new PhoneFeeRefreshListener(phoneFeeFragment);
    }
}
