package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

/**
 * 描述：结果反馈的回调接口
 */
public interface ResultCallback extends PresenterView {

	/**
	 * The result of accepting the task
	 *
	 * @param response 回调数据
	 */
	void onAcceptResult(Response response);

	/**
	 * The result of submitting the task
	 *
	 * @param response 回调数据
	 */
	void onSubmitResult(Response response);

	/**
	 * The detail as its JSON text
	 *
	 * @param details the detail JSON
	 */
	void onDetailLoaded(String details);
}
