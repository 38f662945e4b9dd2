/*
 * Receives the result of a single mark-read request and passes it to
 * NoticeListPresenter.handleResponse. The constructor is private, so instances come only from
 * create, and each stays tied to the presenter it was built with.
 */
package com.norvezo.susuzhuan.ui.first.message;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class NoticeReadSubscriber implements ResultCallback {
    private final NoticeListPresenter presenter;

    private NoticeReadSubscriber(NoticeListPresenter noticeListPresenter) {
        this.presenter = noticeListPresenter;
    }

    public static ResultCallback create(NoticeListPresenter noticeListPresenter) {
        return new NoticeReadSubscriber(noticeListPresenter);
    }

    @Override
    public void onResult(Object obj) {
        // The cast holds because markNoticeRead skips the response mapper, so the raw Response arrives
        // here.
        this.presenter.handleResponse((Response) obj);
    }
}
