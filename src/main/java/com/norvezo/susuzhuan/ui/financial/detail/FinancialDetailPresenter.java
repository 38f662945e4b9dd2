/*
 * Runs the three network calls behind the detail screen and hands their results to the view. Each
 * method takes an observable from ApiManager's service, applies RxHelper's scheduler transformer,
 * subscribes with a loading subscriber that wraps a small consumer, and registers the subscription
 * through addSubscription. The consumers call back into the package-private onDetailLoaded,
 * onAcceptResponse and showResponseMessage, which forward to the matching view methods.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ResultCallback;

public class FinancialDetailPresenter extends BasePresenter<ResultCallback> {

    public FinancialDetailPresenter(Activity context) {
        super(context);
    }

    public void loadDetail(String taskId, String token) {
        // Only the detail call goes through newResponseMapper, and its consumer casts the result
        // to String. The accept and submit consumers receive a Response instead.
        addSubscription(ApiManager.getService().getFinancialTrialById(taskId, token)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(DetailLoadConsumer.of(this))));
    }

    void onDetailLoaded(String details) {
        view.onDetailLoaded(details);
    }

    /**
     * Unlike loadDetail, this method takes the token first, and callers must keep that order.
     */
    public void acceptTask(String token, String taskId) {
        addSubscription(ApiManager.getService().acceptTask(token, taskId)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(AcceptResultConsumer.of(this))));
    }

    void onAcceptResponse(Response response) {
        view.onAcceptResult(response);
    }


    /**
     * Results go through SubmitResultConsumer to showResponseMessage, which the view receives as
     * onSubmitResult.
     */
    public void submitTask(String token, String taskId, String memberPhone, String name, String idCard, String attachment) {
        addSubscription(ApiManager.getService().submitTask(token, taskId, memberPhone, name, idCard, attachment)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(SubmitResultConsumer.of(this))));
    }

    void showResponseMessage(Response response) {
        view.onSubmitResult(response);
    }

}
