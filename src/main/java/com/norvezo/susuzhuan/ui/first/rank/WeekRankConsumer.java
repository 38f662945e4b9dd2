/*
 * Result callback for the week ranking request. The value reaches showWeekRank as a plain Object
 * with no cast or check, so any type handling is left to RankPresenter. Instances come only from
 * create.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * Forwards the unwrapped week rank result to RankPresenter.showWeekRank. It holds a strong
 * reference to the presenter.
 */
final class WeekRankConsumer implements ResultCallback {
    private final RankPresenter presenter;

    private WeekRankConsumer(RankPresenter presenter) {this.presenter = presenter;}

    public static ResultCallback create(RankPresenter presenter) {
        return new WeekRankConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.showWeekRank(o);
    }
}
