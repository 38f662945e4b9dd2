/*
 * Forwards the result of the detail request to the presenter. The object is cast to String, the
 * detail JSON, and passed to onDetailLoaded.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class DetailLoadConsumer implements ResultCallback {

    private final FinancialDetailPresenter presenter;

    private DetailLoadConsumer(FinancialDetailPresenter presenter) {
    this.presenter = presenter;
  }


    public static ResultCallback of(FinancialDetailPresenter presenter) {
    return new DetailLoadConsumer(presenter);
  }

    @Override public void onResult(Object result) {
        presenter.onDetailLoaded((String)result);
  }
}
