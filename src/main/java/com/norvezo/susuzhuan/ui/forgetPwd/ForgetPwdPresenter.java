/*
 * Issues the two password-reset API calls and sends their results back to the view. Each request
 * subscribes on the io scheduler, delivers on the Android main thread, and is registered through
 * addSubscription. The reply goes to a small handler object, which calls the package-private
 * onSendCodeResult or onResetResult, and these forward to view. The send-code request uses
 * createSubscriber, while the reset request uses createLoadingSubscriber.
 */
package com.norvezo.susuzhuan.ui.forgetPwd;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ApiCallbacks;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdPresenter extends BasePresenter<ApiCallbacks.ResponsePairCallback> {

	public ForgetPwdPresenter(Activity activity) {
		super(activity);
	}

	public void sendVerificationCode(String phone) {
		addSubscription(ApiManager.getService()
				.sendSmsCode(phone)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(createSubscriber(SendCodeResponseHandler.create(this))));
	}

	/*package*/ void onSendCodeResult(Response result) {
		// view is the ResponsePairCallback supplied through BasePresenter, which here is the
		// ForgetPwdActivity.
		view.onSmsCodeResult(result);
	}


	public void resetPassword(String memberPhone,
	                          String newPwd,
	                          String verificationCode) {
		addSubscription(ApiManager.getService()
				.resetPassword(memberPhone, newPwd, verificationCode)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(createLoadingSubscriber(ResetResponseHandler.create(this))));
	}

	/*package*/ void onResetResult(Response result) {
		// Every reset result, whatever its code, is passed to view.onResetResult.
		view.onResetResult(result);
	}
}
