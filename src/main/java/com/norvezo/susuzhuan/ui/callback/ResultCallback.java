package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

/**
 * 描述：结果反馈的回调接口
 */
public interface ResultCallback extends PresenterView {

	/**
	 * 成功获取到数据的回调函数
	 *
	 * @param response 回调数据
	 */
	void onSuccess(Response response);

	/**
	 * 数据获取失败的回调函数
	 *
	 * @param response 回调数据
	 */
	void onFailure(Response response);

	/**
	 * 数据获取失败的回调函数
	 *
	 * @param error error
	 */
	void onError(String error);
}
