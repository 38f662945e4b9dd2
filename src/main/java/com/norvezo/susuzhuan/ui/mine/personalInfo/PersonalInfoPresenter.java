/*
 * Runs five network calls for the personal info screen. Each request method takes a service
 * observable and applies the scheduler transformer. It registers the subscription through
 * addSubscription so the base presenter holds it, and subscribes with a subscriber built around
 * this presenter. Each request is paired with a method that forwards its outcome to view as a
 * single callback. Only the member info is mapped to a String first; the other four results reach
 * the view as the raw Response.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.SubmitCallbacks;

public class PersonalInfoPresenter extends BasePresenter<SubmitCallbacks.SubmitCallback> {

    public PersonalInfoPresenter(Activity activity) {
        super(activity);
    }

    public void requestMemberInfo(String token) {
        // Only the member info goes through newResponseMapper before scheduling. That is why its
        // result arrives as a String instead of a Response.
        addSubscription(ApiManager.getService().getMemberByToken(token)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(MemberInfoSubscriber.of(this))));
    }

    /**
     * The cast relies on the member info stream, after newResponseMapper, emitting a String. Any
     * other type throws ClassCastException here, before the view is called.
     */
    void deliverMemberInfo(Object result) {
        view.onMemberInfoLoaded((String)result);
    }

    /**
     * Logout has no mapping step, so the view gets the service Response as it arrived, after only
     * the scheduler change.
     */
    public void requestLogout(String token) {
        addSubscription(ApiManager.getService().logout(token)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(LogoutSubscriber.of(this))));
    }

    final void deliverLogoutResult(Response response) {
        view.onLogoutResult(response);
    }

    public void submitProfile(String token, String nickName, String gender, String birthday, String province, String city, String area) {
        addSubscription(ApiManager.getService().updateProfile(token, nickName, gender, birthday, province, city, area)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(ProfileSaveSubscriber.of(this))));
    }

    final void onProfileSaved(Response response) {
        view.onProfileSaveResult(response);
    }

    public void updateInviteCode(String token, String inviteCode) {
        addSubscription(ApiManager.getService().updateInviteCode(token, inviteCode)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(InviteCodeSubscriber.of(this))));
    }

    void deliverInviteCodeResult(Response response) {
        view.onInviteCodeResult(response);
    }

    /**
     * Arguments reach the service in the order token, bindType, openId, iconUrl.
     */
    public void bindPlatform(String token, String bindType, String openId, String iconUrl) {
        // Of the five requests, only this one uses createLoadingSubscriber; the other four use
        // createSubscriber.
        addSubscription(ApiManager.getService().loginBindAccount(token, bindType, openId, iconUrl)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(BindPlatformSubscriber.of(this))));
    }

    void deliverBindResult(Response response) {
        view.onPlatformBound(response);
    }
}
