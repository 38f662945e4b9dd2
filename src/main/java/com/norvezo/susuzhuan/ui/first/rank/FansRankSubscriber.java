/*
 * Bridges ResultCallback to FansRankPresenter, passing each successful, mapped result to showFans
 * without conversion.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class FansRankSubscriber implements ResultCallback {
    private final FansRankPresenter presenter;

    private FansRankSubscriber(FansRankPresenter fansRankPresenter) {
        this.presenter = fansRankPresenter;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static ResultCallback create(FansRankPresenter fansRankPresenter) {
        return new FansRankSubscriber(fansRankPresenter);
    }

    @Override
    public void onResult(Object obj) {
        this.presenter.showFans(obj);
    }
}
