/*
 * Builds and starts the paged task requests behind the task lists and hands each page back to the
 * MyTaskCallback view. Every loader chains the service call through the RxHelper response mapper,
 * runs it on the io scheduler, delivers on the Android main thread, wraps its result handler in
 * createLoadingSubscriber and registers the subscription with addSubscription. Each result handler
 * casts the mapped value to a List and passes it to onMyTaskLoaded, so one view method serves
 * every status and cannot tell which loader answered.
 */
package com.norvezo.susuzhuan.ui.mine.mytask;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.ui.callback.MyTaskCallback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads task pages for the task fragments. All four loaders call the same pagingMyTasks endpoint and
 * differ only in the second argument.
 */
public class TaskListPresenter extends BasePresenter<MyTaskCallback> {
    /**
     * Sent in the status position by loadAllTasks; the next three strings are sent by the accept,
     * audit and pass loaders.
     */
    private String keyword = "";
    private String acceptStatus = "accept";
    private String auditStatus = "audit";
    private String passStatus = "pass";
    private String notPassStatus = "notpass";


    /**
     * The view receives every loaded page through onMyTaskLoaded.
     */
    public TaskListPresenter(Activity context, MyTaskCallback view) {
        super(view, context);
    }

    public void loadAllTasks(String token, int startRow, int endRow) {
        // subscribeOn runs the request and the mapping on the io scheduler, and observeOn moves
        // the result to the main thread, where the view may update its widgets.
        addSubscription(
                ApiManager.getService().pagingMyTasks(token, keyword, startRow, endRow)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                onAllTasksLoaded(result);

                            }
                        })));
    }

    final void onAllTasksLoaded(Object result) {
        // The raw cast relies on the mapper yielding a List; any other type throws
        // ClassCastException here.
        view.onMyTaskLoaded((List) result);
    }

    public void loadAcceptTasks(String token,int startRow,int endRow){
        addSubscription(
                ApiManager.getService().pagingMyTasks(token,acceptStatus,startRow,endRow)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                onAcceptTasksLoaded(result);

                            }
                        })));
    }

    final void onAcceptTasksLoaded(Object result) {
        view.onMyTaskLoaded((List) result);

    }

    public void loadAuditTasks(String token,int startRow,int endRow){
        addSubscription(
                ApiManager.getService().pagingMyTasks(token,auditStatus,startRow,endRow)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                onAuditTasksLoaded(result);

                            }
                        })));
    }

    private void onAuditTasksLoaded(Object result) {
        view.onMyTaskLoaded((List) result);

    }

    /**
     * startRow and endRow are passed to the service exactly as the caller supplies them.
     */
    public void loadPassTasks(String token,int startRow,int endRow){
        // E.g. the pass fragment's second page arrives here as 11 and 20 and is sent on unchanged.
        addSubscription(
                ApiManager.getService().pagingMyTasks(token,passStatus,startRow,endRow)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(new ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                onPassTasksLoaded(result);

                            }
                        })));
    }

    private void onPassTasksLoaded(Object result) {
        view.onMyTaskLoaded((List) result);

    }


}
