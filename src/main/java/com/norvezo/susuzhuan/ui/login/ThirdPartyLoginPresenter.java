/*
 * Issues four login requests to the API service: phone and password, WEIXIN openId, QQ openId and
 * Sina uid. Every Response goes unchanged to the SuccessResponseCallback's onSuccess, so the view
 * tells the routes apart only by retCode and data. Each call runs on the io scheduler, delivers on
 * the main thread and uses createLoadingSubscriber. Each is registered through addSubscription, so
 * the base presenter owns it.
 */
package com.norvezo.susuzhuan.ui.login;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdPartyLoginPresenter extends BasePresenter<ApiCallbacks.SuccessResponseCallback> {

    public ThirdPartyLoginPresenter(Activity context) {
        super(context);
    }

    /**
     * Called from Login1Activity's login click with the raw field text.
     */
    public void login(String phone, String passWord) {
        addSubscription(ApiManager.getService().login(phone, passWord)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(response -> onLoginResponse((Response) response))));
    }

    final void onLoginResponse(Response response) {
        view.onSuccess(response);
    }

    /**
     * The platform methods are called from Login1Activity's authListener after authorization, with
     * the id the platform returned.
     */
    public void loginWithWeixin(String openId) {
        addSubscription(ApiManager.getService().loginByWeixin(openId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(response -> onWeixinResponse((Response) response))));
    }

    private void onWeixinResponse(Response response) {
        view.onSuccess(response);
    }

    public void loginWithQq(String openId) {
        addSubscription(ApiManager.getService().loginByQq(openId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(response -> onQqResponse((Response) response)))
        );
    }

    private void onQqResponse(Response response) {
        view.onSuccess(response);
    }

    /**
     * Sina is keyed by uid where the other platforms use openId; the value comes from the "uid"
     * entry of the Sina profile map.
     */
    public void loginWithSina(String uid) {
        addSubscription(ApiManager.getService().loginBySina(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(response -> onSinaResponse((Response) response)))
        );
    }

    private void onSinaResponse(Response response) {
        view.onSuccess(response);
    }


}
