/*
 * Runs the task-detail, accept and submit requests for the ResponseCallbacks view and relays each
 * result back to it. Each request is moved onto RxHelper's schedulers, registered through
 * addSubscription and subscribed with a loading subscriber. That subscriber wraps a small
 * ResultCallback that calls the matching package-visible method here. Only loadTaskDetail maps the
 * response through newResponseMapper and expects a String payload. Accept and submit pass the
 * whole Response through so the view can read retCode and retDesc.
 */
package com.norvezo.susuzhuan.ui.first.taskdetail;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.ui.callback.ResponseCallbacks;

public class TaskDetailPresenter  extends BasePresenter<ResponseCallbacks> {
    public TaskDetailPresenter(Activity context) {
        super(context);
    }

    public void loadTaskDetail(String taskId,String token ){
        addSubscription(ApiManager.getService().getTaskById(taskId,token)
                .flatMap(RxHelper.<String>newResponseMapper())
                .compose(RxHelper.getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(TaskDetailConsumer.create(this))));
    }
    void onTaskDetailLoaded(Object data) {
        view.onTaskDetailLoaded((String) data);
    }

    public void acceptTask(String token, String taskid){
        // This call takes the token first and the task id second, while loadTaskDetail takes them
        // in the opposite order.
        addSubscription(ApiManager.getService().acceptTask(token, taskid)
                .compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(AcceptResponseConsumer.create(this))));
    }
    void onAcceptResponse(Response data) {
        view.onAcceptResult(data);
    }

    public void submitTask(String token, String taskId, String memberPhone, String name, String idCard, String attachment){
        addSubscription(ApiManager.getService().submitTask(token, taskId, memberPhone, name, idCard, attachment)
                .compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(SubmitResponseConsumer.create(this))));
    }
    void onSubmitResponse(Response data) {
        view.onSubmitResult(data);
    }

}
