/*
 * Sends the two account-binding requests, an SMS code request and the bind itself, to the API
 * service and hands each Response to the attached TwoWayResponseCallback view. Both run the
 * network call on the io scheduler and deliver on the Android main thread. Each Subscription is
 * registered with addSubscription, so the base presenter owns its lifetime.
 */
package com.norvezo.susuzhuan.ui.login;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindAccountPresenter extends BasePresenter<ApiCallbacks.TwoWayResponseCallback> {

    public BindAccountPresenter(Activity context) {
        super(context);
    }

    /**
     * The result arrives in onSmsCodeResult. This path subscribes with createSubscriber, while
     * bindAccount uses createLoadingSubscriber.
     */
    public void sendSmsCode(String phone) {
        addSubscription(ApiManager.getService().sendSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSubscriber(response -> onSmsCodeResponse((Response) response)))
        );
    }

    private void onSmsCodeResponse(Response response) {
        view.onSmsCodeResult(response);
    }

    public void bindAccount(String phone, String password, String verificationCode, String bindType
            , String openId, String iconUrl) {
        addSubscription(ApiManager.getService().bindAccount(phone, password, verificationCode, bindType, openId, iconUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(response -> onBindResponse((Response) response))));
    }

    private void onBindResponse(Response response){
        view.onBindResult(response);
    }

}
