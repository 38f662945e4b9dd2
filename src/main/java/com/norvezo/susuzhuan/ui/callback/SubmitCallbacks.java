package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

/**
 * 描述：提交数据回调接口类
 */
public interface SubmitCallbacks extends PresenterView {

	/**
	 * One method per profile request. onMemberInfoLoaded gets the member JSON, onPlatformBound gets
	 * a Response<String>, and the others get a raw Response.
	 */
	interface SubmitCallback extends PresenterView {
		void onLogoutResult(Response response);

		void onProfileSaveResult(Response response);

		void onInviteCodeResult(Response response);

		void onMemberInfoLoaded(String memberJson);

		void onPlatformBound(Response<String> response);
	}

}
