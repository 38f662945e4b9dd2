/*
 * Hands a submit reply from a ResultCallback to FinancialDetailPresenter: of binds one presenter,
 * and onResult casts the untyped result to Response before calling showResponseMessage, so any
 * other result type ends in a ClassCastException.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class SubmitResultConsumer implements ResultCallback {
    private final FinancialDetailPresenter presenter;

    private SubmitResultConsumer(FinancialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback of(FinancialDetailPresenter presenter) {
        return new SubmitResultConsumer(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.showResponseMessage((Response) result);
    }
}
