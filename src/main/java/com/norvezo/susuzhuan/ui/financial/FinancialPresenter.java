/*
 * Sends the paged financial-trial request for a FinancialCallback view and hands the list back to
 * it. requestFinancials chains the service call through the response mapper and the scheduler
 * transformer. It subscribes with createLoadingSubscriber wrapping FinancialListCallback, and that
 * callback calls deliverResult, which casts the result to a List for view.onFinancialLoaded.
 */
package com.norvezo.susuzhuan.ui.financial;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.FinancialCallback;

import java.util.List;

public class FinancialPresenter extends BasePresenter<FinancialCallback> {

    public FinancialPresenter(Activity activity, FinancialCallback callback) {
        super(callback, activity);
    }

    public void requestFinancials(String token, String sort, String state, String page, String pageSize) {
        addSubscription(ApiManager.getService()
                .pagingFinancialTrials(token, sort, state, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(FinancialListCallback.create(this))));
    }

    void deliverResult(Object result) {
        view.onFinancialLoaded((List) result);
    }
}
