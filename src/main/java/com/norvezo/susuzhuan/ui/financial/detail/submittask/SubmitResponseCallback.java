/*
 * Turns a submit-task reply into a SubmitTaskPresenter call: of binds one presenter, and onResult
 * casts the untyped result to Response before calling onSubmitResponse, so any other result type
 * ends in a ClassCastException.
 */
package com.norvezo.susuzhuan.ui.financial.detail.submittask;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

/**
 * 提交任务handler
 */

final class SubmitResponseCallback implements ResultCallback {

    /**
     * Forwards a submit reply to the presenter; the value must be a Response or the cast in onResult
     * throws.
     */
    private final SubmitTaskPresenter presenter;

    public static ResultCallback of(SubmitTaskPresenter presenter){
        return new SubmitResponseCallback(presenter);
    }

    private static ResultCallback wrap(SubmitTaskPresenter presenter){
        return new SubmitResponseCallback(presenter);
    }

    /**
     * The constructor is private, so instances come only from the static factories, each bound to
     * one presenter.
     */
    private SubmitResponseCallback(SubmitTaskPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onResult(Object o) {
        //访问任务handler
        presenter.onSubmitResponse((Response) o);
    }
}
