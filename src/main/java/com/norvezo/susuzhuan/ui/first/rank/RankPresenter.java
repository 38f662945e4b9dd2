package com.norvezo.susuzhuan.ui.first.rank;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.IncomeRankCallback;

import java.util.List;

/**
 * Presenter for the four income rank lists. Each load method sends its result through a matching
 * consumer into the same view callback, onIncomeRankLoaded.
 */
public class RankPresenter extends BasePresenter<IncomeRankCallback> {
    public RankPresenter(Activity context, IncomeRankCallback view) {
        super(view, context);
    }

    public void loadRankOne() {
        // The empty string argument is sent as is. The response is unwrapped, moved onto the app's
        // schedulers, then delivered behind a loading indicator.
        addSubscription(ApiManager.getService().getTotalIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(RankListConsumerOne.create(this))));
    }

    /**
     * Unchecked cast: the unwrapped result is assumed to be a List. Any other type throws here.
     */
    final void showRankOne(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
    public void loadRankTwo() {
        addSubscription(ApiManager.getService().getDayIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(RankListConsumerTwo.create(this))));
    }
    final void showRankTwo(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
    public void loadRankThree() {
        addSubscription(ApiManager.getService().getWeekIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(RankListConsumerThree.create(this))));
    }
    /**
     * Package-private so that RankListConsumerThree can call it.
     */
    void showRankThree(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
    public void loadRankFour() {
        addSubscription(ApiManager.getService().getMonthIncomeRank("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(RankListConsumerFour.create(this))));
    }
    void showRankFour(Object data) {
        view.onIncomeRankLoaded((List) data);
    }
}
