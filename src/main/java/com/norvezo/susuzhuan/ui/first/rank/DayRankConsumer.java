/*
 * Result callback for the day ranking request. The value reaches showDayRank as a plain Object
 * with no cast or check, so any type handling is left to RankPresenter. Instances come only from
 * create.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped day rank result to RankPresenter.showDayRank. It holds a strong
 * reference to the presenter.
 */
final class DayRankConsumer implements ResultCallback {
    private final RankPresenter presenter;

    private DayRankConsumer(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new DayRankConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showDayRank(o);
    }
}
