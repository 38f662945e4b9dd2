package com.norvezo.susuzhuan.ui.financial.detail;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class ResultMessageConsumer implements ResultCallback {
    private final FinancialDetailPresenter presenter;

    private ResultMessageConsumer(FinancialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback of(FinancialDetailPresenter presenter) {
        return new ResultMessageConsumer(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.showResponseMessage((Response) result);
    }
}
