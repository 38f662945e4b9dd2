/*
 * Result callback for the month ranking request. Each value is passed to showMonthRank as a plain
 * Object, without a cast or check, so RankPresenter does any type handling. The private
 * constructor leaves create as the only factory.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped month rank result to RankPresenter.showMonthRank. It holds a strong
 * reference to the presenter.
 */
final class MonthRankConsumer implements ResultCallback {
    private final RankPresenter presenter;

    private MonthRankConsumer(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new MonthRankConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showMonthRank(o);
    }
}
