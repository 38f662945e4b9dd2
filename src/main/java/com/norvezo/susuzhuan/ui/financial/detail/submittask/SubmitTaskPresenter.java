/*
 * Runs the two network calls of the submit-task screen and hands their results to the view.
 * submitTask sends the form and any images, and loadRecords fetches earlier submissions for a
 * member task. Each call is registered through addSubscription and subscribed with
 * createLoadingSubscriber. Its result then goes through a small callback class back into
 * onSubmitResponse or onRecordsLoaded, which pass it to the view.
 */
package com.norvezo.susuzhuan.ui.financial.detail.submittask;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.SubmitRecord;
import com.norvezo.susuzhuan.ui.callback.SubmitRecordCallback;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提交任务presenter
 */

public class SubmitTaskPresenter extends BasePresenter<SubmitRecordCallback> {
    public SubmitTaskPresenter(Activity active){
        super(active);
    }

    /**
     * attachment carries the "###"-joined Base64 images, or an empty string for a text-only submit.
     * The request runs on the io scheduler, and the callback runs on the main thread so it can
     * touch views.
     */
    public void submitTask(String token,String taskId,String phone,String name,String idcard,String attachment){
        addSubscription(
                ApiManager
                        .getService()
                        .submitTask(token,taskId,phone,name,idcard,attachment)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(SubmitResponseCallback.of(this))));
    }

    void onSubmitResponse(Response response) {
        //访问任务handler
        view.onSuccess(response);
    }

    /**
     * Unlike submitTask, this response first goes through the RxHelper mapper, so the callback
     * receives whatever that mapper emits rather than the raw response.
     */
    public void loadRecords(String memberTaskIds){
        addSubscription(
                ApiManager
                        .getService()
                        .getTaskSubmitRecords(memberTaskIds)
                        .flatMap(RxHelper.newResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createLoadingSubscriber(RecordsCallback.of(this))));
    }

    /**
     * This unchecked cast only checks that the object is a List; the element type is checked
     * later, when the activity reads each record.
     */
    void onRecordsLoaded(Object o) {
        //加载已提交任务的记录
        view.onRecordsLoaded((List<SubmitRecord>) o);
    }
}
