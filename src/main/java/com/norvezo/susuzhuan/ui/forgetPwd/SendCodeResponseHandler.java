/*
 * Adapts the untyped ResultCallback to ForgetPwdPresenter.onSendCodeResult by casting the result
 * to Response, so a result of any other type would fail the cast.
 */
package com.norvezo.susuzhuan.ui.forgetPwd;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class SendCodeResponseHandler implements ResultCallback {
    private final ForgetPwdPresenter presenter;

    private SendCodeResponseHandler(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ForgetPwdPresenter presenter) {
        return new SendCodeResponseHandler(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.onSendCodeResult((Response) result);
    }
}
