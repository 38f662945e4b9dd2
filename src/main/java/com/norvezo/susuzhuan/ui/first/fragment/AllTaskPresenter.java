/*
 * Requests one page of tasks for AllTaskFragment and delivers the list through
 * TaskListCallback.onTasksLoaded. The request runs and is unsubscribed on the IO scheduler, and
 * results are observed on the Android main thread so the callback can update views.
 */
package com.norvezo.susuzhuan.ui.first.fragment;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Task;
import com.norvezo.susuzhuan.ui.callback.TaskListCallback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllTaskPresenter extends BasePresenter<TaskListCallback> {

    public AllTaskPresenter(Activity context, TaskListCallback view) {
        super(view, context);
    }

    public void loadTasks(String token, String order, String status,
                          String taskType, int pageIndex, int pageSize) {

        addSubscription(ApiManager.getService()
                .pagingTasks(token, order, status, taskType, pageIndex, pageSize)
                .flatMap(RxHelper.<List<Task>>newResponseMapper())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createLoadingSubscriber(o -> deliverTasks(o))));
    }

    /**
     * Casting Object to List<Task> checks only that the value is a List; element types are not
     * checked at runtime.
     */
    private void deliverTasks(Object o) {
        view.onTasksLoaded((List<Task>) o);
    }
}
