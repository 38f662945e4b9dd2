package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

/**
 * 描述：请求结果的回调接口
 */
public interface SimpleResultCallback extends PresenterView {

    /**
     * 成功获取到数据的回调函数
     *
     * @param response 回调数据
     */
    void onSuccess(Response response);

    /**
     * 数据获取失败的回调函数
     *
     * @param error error
     */
    void onError(String error);
}
