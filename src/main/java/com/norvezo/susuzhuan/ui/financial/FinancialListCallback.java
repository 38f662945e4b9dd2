/*
 * Adapts ResultCallback for FinancialPresenter by passing each result straight to deliverResult,
 * which casts it to a list and hands it to the view.
 */
package com.norvezo.susuzhuan.ui.financial;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class FinancialListCallback implements ResultCallback {

    private final FinancialPresenter presenter;

    private FinancialListCallback(FinancialPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(FinancialPresenter presenter) {
        return new FinancialListCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.deliverResult(result);
    }
}
