/*
 * Adapts an rx Subscriber to three hooks: beforeRequest when the subscription starts, onSuccess
 * for each emitted item, and onFailure with every error turned into an ApiException; completion is
 * ignored.
 */
package com.norvezo.susuzhuan.base1;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A null error becomes a server error with an empty message, and any other
        // non-ApiException is reported as a connection failure that keeps its own message.
        if (e == null) {
            onFailure(new ApiException(ErrorCodes.CODE_SERVER_ERROR, ""));
        } else if (e instanceof ApiException) {
            onFailure((ApiException) e);
        } else {
            onFailure(new ApiException(ErrorCodes.CODE_CONNECT_FAILED, e.getMessage()));
        }

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        beforeRequest();
    }

    public abstract void beforeRequest();

    public abstract void onFailure(ApiException exception);

    public abstract void onSuccess(T t);
}
