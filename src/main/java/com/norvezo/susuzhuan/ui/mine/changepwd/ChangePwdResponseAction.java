/*
 * Adapts a generic ResultCallback to ChangePwdPresenter, casting each result to Response and
 * passing it to deliverResult.
 */
package com.norvezo.susuzhuan.ui.mine.changepwd;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class ChangePwdResponseAction implements ResultCallback {

    private final ChangePwdPresenter presenter;

    private ChangePwdResponseAction(ChangePwdPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChangePwdPresenter presenter) {
        return new ChangePwdResponseAction(presenter);
    }

    @Override
    public void onResult(Object response) {
        // A result that is not a Response throws ClassCastException before the presenter is
        // called.
        presenter.deliverResult((Response) response);
    }

}
