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
     * Delivers two Responses: the SMS code result and the password reset result.
     */
    interface ResponsePairCallback extends PresenterView {
        void onSmsCodeResult(Response<String> response);

        void onResetResult(Response<String> response);
    }

    /**
     * Delivers the SMS code result as a Response<String> and the register result as a raw Response.
     */
    interface ResponseRawCallback extends PresenterView {
        void onSmsCodeResult(Response<String> response);

        /**
         * Unlike onSmsCodeResult, the register result is delivered as the raw Response type.
         */
        void onRegisterResult(com.norvezo.susuzhuan.bean.Response response);
    }

    /**
     * Delivers two Responses: the SMS code result and the account binding result.
     */
    interface TwoWayResponseCallback extends PresenterView{

        /**
         * Its first method matches ResponsePairCallback's, but the two are distinct types, so
         * implementing one does not satisfy the other.
         */
        void onSmsCodeResult(Response<String> response);

        void onBindResult(Response<String> response);

    }

    /**
     * 成功返回值
     */
    interface SuccessResponseCallback extends PresenterView {
        void onSuccess(Response<String> response);
    }
}
