/*
 * Adapts a NoticeListPresenter to the ResultCallback interface, so that a loading subscriber can
 * hand a successful, already mapped page of notices to showNotices.
 */
package com.norvezo.susuzhuan.ui.first.message;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class MessageListSubscriber implements ResultCallback {
    private final NoticeListPresenter presenter;

    private MessageListSubscriber(NoticeListPresenter noticeListPresenter) {
        this.presenter = noticeListPresenter;
    }

    public static ResultCallback create(NoticeListPresenter noticeListPresenter) {
        return new MessageListSubscriber(noticeListPresenter);
    }

    @Override
    public void onResult(Object obj) {
        // The value is passed on unconverted; the List cast happens in the presenter.
        this.presenter.showNotices(obj);
    }
}
