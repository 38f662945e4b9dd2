/*
 * Stateless Transformer singleton behind RxHelper.getSchedulerTransformer. Composing with it
 * applies RxHelper.applySchedulers, which gives io-thread work, error mapping and main-thread
 * delivery.
 */
package com.norvezo.susuzhuan.base1;

import rx.Observable;

final class SchedulerTransformer implements Observable.Transformer {
    private static final SchedulerTransformer instance = new SchedulerTransformer();

    private SchedulerTransformer() {
    }

    public static Observable.Transformer getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return RxHelper.applySchedulers((Observable) obj);
    }
}
