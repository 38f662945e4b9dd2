/*
 * Fetches the home screen's data from ApiManager's service and hands each result to a
 * TaskCallback. Every load method builds one Rx chain, registers it with addSubscription, and on
 * success routes the emitted value through a show method that casts it and calls the matching
 * callback. The four task list loads make the same pagingTasks call and differ only in the task
 * type string. The banner load is mapped the same way, while the message and status checks pass
 * the raw Response on.
 */
package com.norvezo.susuzhuan.ui.first;

import android.app.Activity;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.base1.BasePresenter;
import com.norvezo.susuzhuan.base1.RxHelper;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.bean.Task;
import com.norvezo.susuzhuan.ui.callback.TaskCallback;

import java.util.List;

public class FirstPresenter extends BasePresenter<TaskCallback> {

    /**
     * Sent in the fourth pagingTasks argument by loadAll. loadHotTasks, loadShareTasks and loadFollowTasks send
     * "1", "2" or "3" in that slot instead.
     */
    private String allTaskType = "";
    private String hotTaskType = "1";
    private String shareTaskType = "2";
    private String followTaskType = "3";

    public FirstPresenter(Activity context, TaskCallback view) {
        super(view, context);
    }

    /**
     * The steps run in this order: the response mapper runs through flatMap, then the scheduler
     * transformer is applied, then the subscriber receives the value. showAll casts what the
     * mapper emits to List<Task>, so the mapper must emit a list for this request or that cast
     * throws a ClassCastException.
     */
    public void loadAll(String token, String order, String status, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(token, order, status, allTaskType, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showAll(o))));
    }

    /**
     * Unlike the other show methods, this one is final and package-private, so code in the same
     * package can call it directly. Because of erasure, the cast checks only that the value is a
     * List, not the type of its elements.
     */
    final void showAll(Object o) {
        view.onTasksLoaded((List<Task>) o);
    }

    /**
     * Same chain as loadAll but with hotTaskType, "1", in the type slot; results go to
     * onHotTasksLoaded instead of onTasksLoaded.
     */
    public void loadHotTasks(String token, String order, String status, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(token, order, status, hotTaskType, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showHotTasks(o))));
    }

    private void showHotTasks(Object o) {
        view.onHotTasksLoaded((List<Task>) o);
    }

    /**
     * Sends shareTaskType, "2", in the task type slot.
     */
    public void loadShareTasks(String token, String order, String status, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(token, order, status, shareTaskType, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showShareTasks(o))));
    }

    private void showShareTasks(Object o) {
        view.onShareTasksLoaded((List<Task>) o);
    }

    /**
     * Follow tasks use followTaskType, "3", and end in onFollowTasksLoaded.
     */
    public void loadFollowTasks(String token, String order, String status, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(token, order, status, followTaskType, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showFollowTasks(o))));
    }

    private void showFollowTasks(Object o) {
        view.onFollowTasksLoaded((List<Task>) o);
    }

    /**
     * There is no response mapper here, so the whole Response reaches onMessageReadChecked. It
     * uses createSubscriber rather than createLoadingSubscriber.
     */
    public void loadMessageRead(String token){
        // The transformer is typed to Response and the lambda casts to Response, so both match
        // what checkMessageRead emits without mapping.
        addSubscription(ApiManager.getService().checkMessageRead(token)
                .compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createSubscriber(o -> showMessageRead((Response) o))));
    }

    private void showMessageRead(Response o) {
        view.onMessageReadChecked(o);
    }

    public void loadBanner() {
        // The carousel list goes through the same response mapper as the task lists, and
        // showBanner casts the result to List<ShufflingFigure> for onShufflingLoaded.
        addSubscription(ApiManager.getService().getCarousels("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<ShufflingFigure>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showBanner(o))));
    }

    private void showBanner(Object o) {
        view.onShufflingLoaded((List<ShufflingFigure>) o);
    }

    /**
     * loadInfoComplete, loadTaskDone and loadWithdrawn skip the response mapper, so each callback receives
     * the raw Response.
     */
    public void loadInfoComplete(String token) {
        addSubscription(ApiManager.getService().checkInfoComplete(token).compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showInfoComplete((Response) o))));
    }

    private void showInfoComplete(Response o) {
        view.onInfoCompleteChecked(o);
    }

    public void loadTaskDone(String token) {
        addSubscription(ApiManager.getService().checkTaskDone(token).compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showTaskDone((Response) o))));
    }

    private void showTaskDone(Response o) {
        view.onTaskDoneChecked(o);
    }

    public void loadWithdrawn(String token) {
        addSubscription(ApiManager.getService().checkWithdrawn(token).compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showWithdrawn((Response) o))));
    }

    private void showWithdrawn(Response o) {
        view.onWithdrawnChecked(o);
    }
}
