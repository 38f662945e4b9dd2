package com.norvezo.susuzhuan.ui.first.message;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class NoticeActionSubscriber implements ResultCallback {
    private final NoticeActionPresenter presenter;

    private NoticeActionSubscriber(NoticeActionPresenter noticeActionPresenter) {
        this.presenter = noticeActionPresenter;
    }

    public static ResultCallback create(NoticeActionPresenter noticeActionPresenter) {
        return new NoticeActionSubscriber(noticeActionPresenter);
    }

    @Override
    public void onResult(Object obj) {
        // The cast relies on markAllRead emitting an unmapped Response. Any other type throws
        // ClassCastException here.
        this.presenter.handleResponse((Response) obj);
    }
}
