/*
 * Each load method builds one paged request from the caller's token and row window plus a fixed
 * filter value. It maps the response through RxHelper.newResponseMapper, runs the call on the io
 * scheduler and delivers the result on the Android main thread. The subscriber comes from
 * createLoadingSubscriber and forwards the payload to a show method, which hands it as a raw List
 * to the view's onMyInvestLoaded. Each subscription goes to addSubscription, and nothing here
 * waits for an earlier request before starting another.
 */
package com.norvezo.susuzhuan.ui.mine.myinvest;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.MyInvestCallback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user's task list through pagingMyInvestments, one method per tab. The variants differ only in
 * the filter string passed as the second argument.
 */
public class MyInvestPresenter extends BasePresenter<MyInvestCallback> {
    /**
     * Filter values sent as the second argument of pagingMyInvestments; keyword is the one loadAll
     * sends.
     */
    private String keyword = "";
    private String acceptStatus = "accept";
    private String auditStatus = "audit";
    private String passStatus = "pass";
    private String notPassStatus = "notpass";

    /**
     * BasePresenter takes the view first and the activity second, the reverse of this
     * constructor's order.
     */
    public MyInvestPresenter(Activity activity, MyInvestCallback view) {
        super(view, activity);
    }

    public void loadAll(String token, int startRow, int endRow) {
        // unsubscribeOn keeps teardown of the request on the io scheduler as well.
        addSubscription(ApiManager.getService().pagingMyInvestments(token, keyword, startRow, endRow)
                .flatMap(RxHelper.newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(data -> showAll(data))));

    }

    /**
     * The payload must be a List, because it is cast without a check. Every load method ends in
     * the same onMyInvestLoaded callback, so the view gets no marker of which filter produced the
     * rows.
     */
    final void showAll(Object data) {
        view.onMyInvestLoaded((List) data);
    }

    public void loadAccepted(String token, int startRow, int endRow) {
        addSubscription(ApiManager.getService().pagingMyInvestments(token, acceptStatus, startRow, endRow)
                .flatMap(RxHelper.newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(data -> showAccepted(data))));

    }

    final void showAccepted(Object data) {
        view.onMyInvestLoaded((List) data);
    }

    public void loadAudited(String token, int startRow, int endRow) {
        addSubscription(ApiManager.getService().pagingMyInvestments(token, auditStatus, startRow, endRow)
                .flatMap(RxHelper.newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(data -> showAudited(data))));

    }

    private void showAudited(Object data) {
        view.onMyInvestLoaded((List) data);
    }

    public void loadPassed(String token, int startRow, int endRow) {
        addSubscription(ApiManager.getService().pagingMyInvestments(token, passStatus, startRow, endRow)
                .flatMap(RxHelper.newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(data -> showPassed(data))));

    }

    private void showPassed(Object data) {
        view.onMyInvestLoaded((List) data);
    }
}
