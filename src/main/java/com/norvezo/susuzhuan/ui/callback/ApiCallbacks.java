package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

/**
 * Groups presenter callbacks that deliver Response<String>. Each nested interface is also a
 * PresenterView.
 */
public interface ApiCallbacks extends PresenterView {

    /**
     * 返回一个String字符串的回调接口
     */
    interface StringResultCallback extends PresenterView {
        void onResult(String result);
    }

    /**
     * 回调返回一个Response，只有成功方法的回调接口
     */
    interface ResponseOnlyCallback extends PresenterView {
        void onSuccess(Response<String> response);
    }

    /**
     * 回调返回一个Response，有成功和失败方法的回调接口
     */
    interface ResponsePairCallback extends PresenterView {
        void onSuccess(Response<String> response);

        void onFailure(Response<String> response);
    }

    /**
     * 成功时回调Response<String>，失败时回调原生的Response的回调接口
     */
    interface ResponseRawCallback extends PresenterView {
        void onSuccess(Response<String> response);

        /**
         * Unlike onSuccess, failure is delivered as the raw Response type.
         */
        void onFailure(com.norvezo.susuzhuan.bean.Response response);
    }

    /**
     * 回调返回两个Response，有成功和失败方法的回调接口
     */
    interface TwoWayResponseCallback extends PresenterView{

        /**
         * Its methods match ResponsePairCallback, but the two are distinct types, so implementing
         * one does not satisfy the other.
         */
        void onSuccess(Response<String> response);

        void onFailure(Response<String> response);

    }

    /**
     * 成功返回值
     */
    interface SuccessResponseCallback extends PresenterView {
        void onSuccess(Response<String> response);
    }
}
