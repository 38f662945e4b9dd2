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

/**
 * Loads tasks, banners and user notices for the first tab, and hands each result to its own
 * TaskCallback method.
 */
public class FirstPresenter extends BasePresenter<TaskCallback> {

    /**
     * Sent in the fourth pagingTasks argument by loadAll. loadType1, loadType2 and loadType3 send
     * "1", "2" or "3" in that slot instead.
     */
    private String keyword = "";
    private String type1 = "1";
    private String type2 = "2";
    private String type3 = "3";

    public FirstPresenter(Activity context, TaskCallback view) {
        super(view, context);
    }

    /**
     * The result passes through newResponseMapper, then the getSchedulerTransformer schedulers,
     * before showAll casts it back to List<Task>.
     */
    public void loadAll(String num, String type, String type2, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(num, type, type2, keyword, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showAll(o))));
    }

    final void showAll(Object o) {
        view.onTasksLoaded((List<Task>) o);
    }

    public void loadType1(String num, String type, String type2, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(num, type, type2, type1, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showType1(o))));
    }

    private void showType1(Object o) {
        view.onSecondaryTasksLoaded((List<Task>) o);
    }

    /**
     * The parameter type2 shadows the field, so the call must use this.type2 to send "2".
     */
    public void loadType2(String num, String type, String type2, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(num, type, type2, this.type2, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showType2(o))));
    }

    private void showType2(Object o) {
        view.onThirdTasksLoaded((List<Task>) o);
    }

    public void loadType3(String num, String type, String type2, int page, int pageSize) {
        addSubscription(ApiManager.getService().pagingTasks(num, type, type2, type3, page, pageSize)
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<Task>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showType3(o))));
    }

    private void showType3(Object o) {
        view.onFourthTasksLoaded((List<Task>) o);
    }

    /**
     * There is no response mapper here, so the whole Response reaches onMessageReadChecked. It
     * uses createSubscriber rather than createLoadingSubscriber.
     */
    public void loadDetail(String taskId){
        addSubscription(ApiManager.getService().checkMessageRead(taskId)
                .compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createSubscriber(o -> showDetail((Response) o))));
    }

    private void showDetail(Response o) {
        view.onMessageReadChecked(o);
    }

    public void loadBanner() {
        addSubscription(ApiManager.getService().getCarousels("")
                .flatMap(RxHelper.newResponseMapper())
                .compose(RxHelper.<List<ShufflingFigure>>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showBanner(o))));
    }

    private void showBanner(Object o) {
        view.onShufflingLoaded((List<ShufflingFigure>) o);
    }

    /**
     * loadNotice, loadMessage and loadRecord skip the response mapper, so each callback receives
     * the raw Response.
     */
    public void loadNotice(String userId) {
        addSubscription(ApiManager.getService().checkInfoComplete(userId).compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showNotice((Response) o))));
    }

    private void showNotice(Response o) {
        view.onInfoCompleteChecked(o);
    }

    public void loadMessage(String userId) {
        addSubscription(ApiManager.getService().checkTaskDone(userId).compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showMessage((Response) o))));
    }

    private void showMessage(Response o) {
        view.onTaskDoneChecked(o);
    }

    public void loadRecord(String taskId) {
        addSubscription(ApiManager.getService().checkWithdrawn(taskId).compose(RxHelper.<Response>getSchedulerTransformer())
                .subscribe(createLoadingSubscriber(o -> showRecord((Response) o))));
    }

    private void showRecord(Response o) {
        view.onWithdrawnChecked(o);
    }
}
