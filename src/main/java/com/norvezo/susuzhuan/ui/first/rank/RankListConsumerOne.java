package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped first rank result to RankPresenter.showRankOne. It holds a strong
 * reference to the presenter.
 */
final class RankListConsumerOne implements ResultCallback {
    private final RankPresenter presenter;

    private RankListConsumerOne(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new RankListConsumerOne(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showRankOne(o);
    }
}
