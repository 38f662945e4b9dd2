/*
 * Forwards the result of the accept-task request to the presenter. The result is cast to Response,
 * which throws ClassCastException for any other type, and is passed to onAcceptResponse, which
 * hands it on to the view.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class AcceptResultConsumer implements ResultCallback {
    private final FinancialDetailPresenter presenter;

    private AcceptResultConsumer(FinancialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback of(FinancialDetailPresenter presenter) {
        return new AcceptResultConsumer(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.onAcceptResponse((Response) result);
    }
}
