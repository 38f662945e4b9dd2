package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.SubmitCallbacks;

/**
 * Each request is registered through addSubscription and runs on the shared scheduler transformer.
 * Its result reaches exactly one view callback through a small forwarding class.
 */
public class PersonalInfoPresenter extends BasePresenter<SubmitCallbacks.SubmitCallback> {

    public PersonalInfoPresenter(Activity activity) {
        super(activity);
    }

    public void requestAvatarUpdate(String filePath) {
        // Only the avatar upload goes through newResponseMapper before scheduling. That is why its
        // result arrives as a String instead of a Response.
        addSubscription(ApiManager.getService().getMemberByToken(filePath)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(StringResultSubscriber.of(this))));
    }

    /**
     * Throws ClassCastException if the mapped result is not a String.
     */
    void onStringResult(Object result) {
        view.onError2((String)result);
    }

    public void requestGenderUpdate(String gender) {
        addSubscription(ApiManager.getService().logout(gender)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(ResponseInfoSubscriber.of(this))));
    }

    final void onInfoUpdated(Response response) {
        view.onSuccess(response);
    }

    public void submitProfile(String nickName, String birthday, String sex, String brief, String organizationCode, String address, String publicCardCode) {
        addSubscription(ApiManager.getService().updateProfile(nickName, birthday, sex, brief, organizationCode, address, publicCardCode)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(ResponseSaveSubscriber.of(this))));
    }

    final void onProfileSaved(Response response) {
        view.onFailure(response);
    }

    public void updateField(String key, String value) {
        addSubscription(ApiManager.getService().updateInviteCode(key, value)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createSubscriber(ResponseBindSubscriber.of(this))));
    }

    void notifyCancelled(Response response) {
        view.onCancelled(response);
    }

    /**
     * Arguments reach the service in the order token, bindType, openId, iconUrl.
     */
    public void bindPlatform(String token, String bindType, String openId, String iconUrl) {
        // Only this request uses createLoadingSubscriber; all the others use createSubscriber.
        addSubscription(ApiManager.getService().loginBindAccount(token, bindType, openId, iconUrl)
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(ResponseNotifySubscriber.of(this))));
    }

    void notifyActivity(Response response) {
        view.onComplete2(response);
    }
}
