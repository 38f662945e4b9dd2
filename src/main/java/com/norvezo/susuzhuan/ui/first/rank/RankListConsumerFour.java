package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped fourth rank result to RankPresenter.showRankFour. It holds a strong
 * reference to the presenter.
 */
final class RankListConsumerFour implements ResultCallback {
    private final RankPresenter presenter;

    private RankListConsumerFour(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new RankListConsumerFour(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showRankFour(o);
    }
}
