/*
 * Adapts a generic ResultCallback to ThirdPartyLoginPresenter by casting each result to Response
 * and passing it to onLoginResponse.
 */
package com.norvezo.susuzhuan.ui.login;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class LoginResponseAction implements ResultCallback {

    private final ThirdPartyLoginPresenter presenter;

    private LoginResponseAction(ThirdPartyLoginPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ThirdPartyLoginPresenter presenter) {
        return new LoginResponseAction(presenter);
    }
    
    @Override
    public void onResult(Object userResult) {
        // A result that is not a Response throws ClassCastException here, before the presenter
        // sees it.
        presenter.onLoginResponse((Response) userResult);
    }
}
