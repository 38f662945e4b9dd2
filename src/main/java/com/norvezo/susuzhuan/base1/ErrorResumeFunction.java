/*
 * Stateless singleton used with onErrorResumeNext: it replaces any upstream error with an error
 * Observable carrying the ApiException that RxHelper.mapError chooses.
 */
package com.norvezo.susuzhuan.base1;

import rx.functions.Func1;

final class ErrorResumeFunction implements Func1 {
    private static final ErrorResumeFunction instance = new ErrorResumeFunction();

    private ErrorResumeFunction() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return RxHelper.mapError((Throwable) obj);
    }
}
