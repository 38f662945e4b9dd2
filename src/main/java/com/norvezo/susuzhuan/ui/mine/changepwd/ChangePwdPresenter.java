package com.norvezo.susuzhuan.ui.mine.changepwd;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the password change request and passes the server response back to the view.
 */
public class ChangePwdPresenter extends BasePresenter<ApiCallbacks.ResponseOnlyCallback> {
    public ChangePwdPresenter(Activity activity) {
        super(activity);
    }

    public void changePassword(String oldPassword,String newPassword,String token){
        // The call runs on the io scheduler and its result is observed on the main thread, so the
        // view callbacks can touch widgets; ChangePwdResponseAction routes the result to
        // deliverResult.
        addSubscription(ApiManager.getService().updatePassword(oldPassword,newPassword,token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(ChangePwdResponseAction.create(this))));
    }
    /**
     * Package-private so that ChangePwdResponseAction, in the same package, can reach it.
     */
    void deliverResult(Response userResponse) {
        view.onSuccess(userResponse);
    }
}
