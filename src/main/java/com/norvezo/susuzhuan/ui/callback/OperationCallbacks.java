package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

public interface OperationCallbacks extends PresenterView {

	/**
	 * Success delivers a raw Response, and the page info arrives as its JSON text.
	 */
	interface OperationCallback extends PresenterView {
		void onSuccess(Response response);

		void onSignInInfoLoaded(String infoJson);
	}
}
