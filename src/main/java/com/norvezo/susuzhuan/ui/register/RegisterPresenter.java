/*
 * Sends the SMS-code and registration requests and passes each server Response to the activity
 * without unwrapping it, so the activity reads retCode and retDesc itself. Both requests run on
 * the io scheduler and report on the main thread.
 */
package com.norvezo.susuzhuan.ui.register;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<ApiCallbacks.ResponseRawCallback>{
    public RegisterPresenter(Activity activity) {
        super(activity);
    }

    public void requestSmsCode(String phone){
        // This request uses createSubscriber rather than createLoadingSubscriber, unlike register
        // below. No response mapper runs here, so a non-success retCode still arrives as a normal
        // result.
        addSubscription(ApiManager.getService()
        .sendSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSubscriber(result -> deliverSmsResult((Response) result))));
    }
    /**
     * Every SMS result goes to onSmsCodeResult, whatever its retCode. The activity toasts retDesc.
     */
    private void deliverSmsResult(Response response){
        view.onSmsCodeResult(response);
    }


    public void register(String phone, String password, String verifyCode, String referrer){
        // The referrer argument carries the invitation-code text. Like the paging screens, this
        // call subscribes through createLoadingSubscriber, but it skips the response mapper, so
        // the raw Response reaches deliverRegisterResult.
        addSubscription(ApiManager.getService().register(phone,password,verifyCode,referrer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(result -> deliverRegisterResult((Response) result))));
    }

    /**
     * Every register result reaches onRegisterResult. The activity closes only when retCode is 1.
     */
    private void deliverRegisterResult(Response response){
        view.onRegisterResult(response);
    }


}
