/*
 * Adapts SubmitTaskPresenter to the ResultCallback interface: onResult passes whatever object the
 * records request produced straight to the presenter's onRecordsLoaded. Instances come from the
 * static factory, since the constructor is private.
 */
package com.norvezo.susuzhuan.ui.financial.detail.submittask;

import com.norvezo.susuzhuan.base1.ResultCallback;

/**
 * 提交任务记录Handler
 */

final class RecordsCallback implements ResultCallback {

    private final SubmitTaskPresenter presenter;

    public static ResultCallback of(SubmitTaskPresenter presenter){
        return new RecordsCallback(presenter);
    }

    private static ResultCallback wrap(SubmitTaskPresenter presenter){
        return new RecordsCallback(presenter);
    }

    private RecordsCallback(SubmitTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object o) {
        //加载已提交任务的记录handler
        presenter.onRecordsLoaded(o);
    }
}
