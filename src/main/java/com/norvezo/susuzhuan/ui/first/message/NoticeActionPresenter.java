/*
 * Sends the mark-all-read request on an IO thread and delivers the server's Response to the view
 * on the main thread. markAllRead registers the subscription with the base presenter and wraps a
 * NoticeActionSubscriber in the loading subscriber. That subscriber calls handleResponse, which
 * forwards the result to the view's onSuccess.
 */
package com.norvezo.susuzhuan.ui.first.message;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.MessageCallbacks.MessageResponseCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeActionPresenter extends BasePresenter<MessageResponseCallback>{
    /**
     * Only the Activity reaches the base class; unlike NoticeListPresenter, no view argument is
     * given.
     */
    public NoticeActionPresenter(Activity context) {
        super(context);
    }

    /**
     * markAllMessagesRead is not passed through the response mapper, so NoticeActionSubscriber
     * receives the raw Response inside the loading subscriber.
     */
    public void markAllRead(String token) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn makes the
        // callback, and so the view call in handleResponse, run on the Android main thread.
        addSubscription(
                ApiManager.getService()
                .markAllMessagesRead(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(NoticeActionSubscriber.create(this)))
        );
    }

    /**
     * Package-private so that NoticeActionSubscriber in the same package can call it with the
     * unmapped Response.
     */
    void handleResponse(Response msg) {
        view.onSuccess(msg);
    }
}
