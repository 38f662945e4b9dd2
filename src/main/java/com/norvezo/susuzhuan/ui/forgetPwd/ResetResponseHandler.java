/*
 * Adapts the untyped ResultCallback to ForgetPwdPresenter.onResetResult by casting the result to
 * Response, so a result of any other type would throw ClassCastException.
 */
package com.norvezo.susuzhuan.ui.forgetPwd;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class ResetResponseHandler implements ResultCallback {
    private final ForgetPwdPresenter presenter;

    private ResetResponseHandler(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ForgetPwdPresenter presenter) {
        return new ResetResponseHandler(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.onResetResult((Response) result);
    }
}
