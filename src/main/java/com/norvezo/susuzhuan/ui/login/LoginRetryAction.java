package com.norvezo.susuzhuan.ui.login;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

/**
 * Same adapter as for login, routed to the same login handler. A result that is not a Response
 * throws ClassCastException.
 */
final class LoginRetryAction implements ResultCallback {

    private final ThirdPartyLoginPresenter presenter;

    private LoginRetryAction(ThirdPartyLoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ThirdPartyLoginPresenter presenter) {
        return new LoginRetryAction(presenter);
    }
    
    @Override
    public void onResult(Object userResult) {
        presenter.onLoginResponse((Response) userResult);
    }
}
