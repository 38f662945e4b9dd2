/*
 * Result callback for the total ranking request. Each value goes unchanged, as a plain Object with
 * no cast, to showTotalRank, so RankPresenter handles its type. Instances are built only through
 * the static create method.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped total rank result to RankPresenter.showTotalRank. It holds a strong
 * reference to the presenter.
 */
final class TotalRankConsumer implements ResultCallback {
    private final RankPresenter presenter;

    private TotalRankConsumer(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new TotalRankConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showTotalRank(o);
    }
}
