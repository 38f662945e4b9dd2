/*
 * Requests the profit summary for a token and passes the resulting string to the view's
 * onProfitSummaryLoaded. The result travels through ProfitResultConsumer, which calls back into
 * handleResult.
 */
package com.norvezo.susuzhuan.ui.profit;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.ProfitSummaryCallback;

public class ProfitPresenter extends BasePresenter<ProfitSummaryCallback> {
    public ProfitPresenter(Activity context, ProfitSummaryCallback view) {
        super(view, context);
    }

    public void requestProfit(String token){
        // The response is unwrapped to a String and run on the schedulers that RxHelper provides.
        // The subscription is registered with addSubscription.
        addSubscription(ApiManager.getService()
                .getSummary(token)
                .flatMap(RxHelper.<String>newResponseMapper())
                .compose(RxHelper.<String>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(ProfitResultConsumer.of(this))));
    }

    void handleResult(Object data) {
        // The cast holds because the mapper above is typed to String.
        view.onProfitSummaryLoaded((String) data);
    }
}
