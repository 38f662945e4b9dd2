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

    public void fetchBindInfo(String loginType) {
        addSubscription(ApiManager.getService().sendSmsCode(loginType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSubscriber(response -> onFetchResponse((Response) response)))
        );
    }

    private void onFetchResponse(Response response) {
        view.onSmsCodeResult(response);
    }

    public void bindAccount(String loginType, String phone, String randomCode, String passWord
            , String wechatUnionId, String qqOpenId) {
        addSubscription(ApiManager.getService().bindAccount(loginType, phone, randomCode, passWord, wechatUnionId, qqOpenId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(response -> onBindResponse((Response) response))));
    }

    private void onBindResponse(Response response){
        view.onBindResult(response);
    }

}
