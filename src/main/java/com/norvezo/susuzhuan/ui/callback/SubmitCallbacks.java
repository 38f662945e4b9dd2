package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

/**
 * 描述：提交数据回调接口类
 */
public interface SubmitCallbacks extends PresenterView {

	/**
	 * Five outcomes. onError2 gets only a message, onComplete2 gets a Response<String>, and the
	 * others get a raw Response.
	 */
	interface SubmitCallback extends PresenterView {
		void onSuccess(Response response);

		void onFailure(Response response);

		void onCancelled(Response response);

		void onError2(String error);

		void onComplete2(Response<String> response);
	}

}
