/*
 * Adapts ProfitPresenter to ResultCallback, forwarding every result to the presenter's
 * package-private handleResult. This class sits in the same package, so that call compiles.
 */
package com.norvezo.susuzhuan.ui.profit;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class ProfitResultConsumer implements ResultCallback {
    private final ProfitPresenter presenter;

    private ProfitResultConsumer(ProfitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a new consumer that is tied to the given presenter.
     */
    public static ResultCallback of(ProfitPresenter presenter) {
        return wrap(presenter);
    }

    private static ResultCallback wrap(ProfitPresenter presenter) {
        return new ProfitResultConsumer(presenter);
    }

    @Override
    public void onResult(Object data) {
        presenter.handleResult(data);
    }
}
