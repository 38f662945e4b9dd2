/*
 * Adapts a NoticeListPresenter to ResultCallback for the loadMoreNotices request. Each result goes
 * to showMoreNotices rather than showNotices.
 */
package com.norvezo.susuzhuan.ui.first.message;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class MoreNoticesSubscriber implements ResultCallback {
    private final NoticeListPresenter presenter;

    private MoreNoticesSubscriber(NoticeListPresenter noticeListPresenter) {
        this.presenter = noticeListPresenter;
    }

    public static ResultCallback create(NoticeListPresenter noticeListPresenter) {
        return new MoreNoticesSubscriber(noticeListPresenter);
    }

    @Override
    public void onResult(Object obj) {
        // The emitted value is forwarded as is, and the presenter casts it to a List.
        this.presenter.showMoreNotices(obj);
    }
}
