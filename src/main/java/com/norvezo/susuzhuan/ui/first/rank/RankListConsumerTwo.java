package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped second rank result to RankPresenter.showRankTwo. It holds a strong
 * reference to the presenter.
 */
final class RankListConsumerTwo implements ResultCallback {
    private final RankPresenter presenter;

    private RankListConsumerTwo(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new RankListConsumerTwo(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showRankTwo(o);
    }
}
