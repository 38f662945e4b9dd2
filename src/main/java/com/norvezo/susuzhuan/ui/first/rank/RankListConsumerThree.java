package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped third rank result to RankPresenter.showRankThree. It holds a strong
 * reference to the presenter.
 */
final class RankListConsumerThree implements ResultCallback {
    private final RankPresenter presenter;

    private RankListConsumerThree(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new RankListConsumerThree(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showRankThree(o);
    }
}
