/*
 * Runs the sign-in page's two network requests and hands their results to the view. Each request
 * is registered with addSubscription and subscribed through createLoadingSubscriber. Its result is
 * then cast and passed to the matching view callback.
 */
package com.norvezo.susuzhuan.ui.signin;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.OperationCallbacks;

public class SignInPresenter extends BasePresenter<OperationCallbacks.OperationCallback> {

	public SignInPresenter(Activity activity) {
		super(activity);
	}


	/**
	 * 获取签到页面信息
	 * @param token
	 */
	public void getSignInInfo(String token){
		// The page info goes through the response mapper, so the view receives only the mapped
		// result, which it treats as a JSON string.
		addSubscription(ApiManager.getService()
				.getSignInIndex(token)
				.flatMap(RxHelper.newResponseMapper())
				.compose(RxHelper.getSchedulerTransformer())
				.subscribe(createLoadingSubscriber(new ResultCallback() {
					@Override
					public void onResult(Object result) {
						onSignInInfoLoaded(result);
					}
				}))
		);
	}
	private void onSignInInfoLoaded(Object signInInfo) {
		// The page info is passed to view.onSignInInfoLoaded, which parses it.
		view.onSignInInfoLoaded((String)signInInfo);
	}

	/**
	 * 签到
	 * @param token
	 */
	public void signIn(String token){

		// Unlike getSignInInfo, this request has no response mapper, so the whole Response reaches
		// view.onSuccess, including a failing retCode, and the view checks it there.
		addSubscription(ApiManager.getService().signIn(token)
		.compose(RxHelper.getSchedulerTransformer())
		.subscribe(createLoadingSubscriber(new ResultCallback() {
			@Override
			public void onResult(Object result) {
				onSignInResult((Response)result);
			}
		})));
	}

	private void onSignInResult(Response result) {
		view.onSuccess(result);
	}


}
