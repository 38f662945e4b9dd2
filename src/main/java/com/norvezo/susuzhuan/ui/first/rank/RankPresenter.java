/*
 * Fetches income rankings for four periods (total, day, week and month) and hands each result list
 * to the IncomeRankCallback view. Each load method builds the same chain: the service call with an
 * empty-string argument, a flatMap through RxHelper's response mapper, the scheduler transformer,
 * then a loading subscriber wrapping a per-period consumer. The subscription is registered through
 * addSubscription. The four show methods all forward to the same view callback, so the view gets a
 * list but is not told which period it belongs to.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.IncomeRankCallback;

import java.util.List;

public class RankPresenter extends BasePresenter<IncomeRankCallback> {
    public RankPresenter(Activity context, IncomeRankCallback view) {
        // The base constructor takes the view first and the context second, the reverse of this
        // constructor's parameter order.
        super(view, context);
    }

    public void loadTotalRank() {
        addSubscription(ApiManager.getService().getTotalIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(TotalRankConsumer.create(this))));
    }

    final void showTotalRank(Object data) {
        // The result arrives as Object and is cast to a raw List, so the mapped payload must be a
        // List or this line throws ClassCastException.
        view.onIncomeRankLoaded((List) data);
    }
    public void loadDayRank() {
        addSubscription(ApiManager.getService().getDayIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(DayRankConsumer.create(this))));
    }
    final void showDayRank(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
    public void loadWeekRank() {
        addSubscription(ApiManager.getService().getWeekIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(WeekRankConsumer.create(this))));
    }
    /**
     * Package-private so that WeekRankConsumer can call it.
     */
    void showWeekRank(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
    public void loadMonthRank() {
        addSubscription(ApiManager.getService().getMonthIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(MonthRankConsumer.create(this))));
    }
    void showMonthRank(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
}
