/*
 * Loads pages of notices and marks a single notice read for a MessageListCallback view. Both
 * paging methods call the same pagingNotices endpoint with a begin and end number and unwrap the
 * reply through RxHelper's response mapper. They run the request on an IO thread and deliver the
 * result on the main thread through a loading subscriber. Every request is registered with
 * addSubscription on the base presenter. The two paging paths differ only in the subscriber, which
 * routes to showNotices or showMoreNotices, and both of those end in the view's onMessagesLoaded.
 */
package com.norvezo.susuzhuan.ui.first.message;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.MessageCallbacks.MessageListCallback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeListPresenter extends BasePresenter<MessageListCallback> {
    public NoticeListPresenter(Activity context, MessageListCallback view) {
        super(view, context);
    }

    /**
     * beginNo and endNo are passed to pagingNotices unchanged; no bounds or ordering check is made
     * here.
     */
    public void loadNotices(String token, int beginNo, int endNo) {
        // The response mapper sits before the scheduler operators. subscribeOn still applies to
        // the whole upstream, so the mapping also runs off the main thread.
        addSubscription(
                ApiManager.getService()
                        .pagingNotices(token, beginNo, endNo)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(MessageListSubscriber.create(this)))
        );
    }

    void showNotices(Object msg) {
        // Raw List cast: if the mapped result is not a List, this throws ClassCastException on the
        // main thread.
        view.onMessagesLoaded((List) msg);
    }

    /**
     * Same request and operators as loadNotices; only the subscriber differs.
     */
    public void loadMoreNotices(String token, int beginNo, int endNo) {
        addSubscription(
                ApiManager.getService()
                        .pagingNotices(token, beginNo, endNo)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(MoreNoticesSubscriber.create(this)))
        );
    }

    void showMoreNotices(Object msg) {
        // Like showNotices, this calls onMessagesLoaded, so through this path the view cannot tell
        // a first page from a later one.
        view.onMessagesLoaded((List) msg);
    }

    /**
     * There is no response mapper, so the raw Response reaches NoticeReadSubscriber. It uses
     * createSubscriber, not the loading variant.
     */
    public void markNoticeRead(String token, String messageId) {
        // The operators match the paging calls, except that no response mapper is applied.
        addSubscription(
                ApiManager.getService()
                        .markMessageRead(token, messageId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createSubscriber(NoticeReadSubscriber.create(this)))
        );
    }

    /**
     * Receives the unmapped Response and passes it to the view's onSuccess.
     */
    void handleResponse(Response msg) {
        view.onSuccess(msg);
    }

}
