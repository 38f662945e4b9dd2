package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.bean.Task;

import java.util.List;

/**
 * One view receives all four task lists, the carousel and four check results, so an
 * implementer must provide every method.
 */
public interface TaskCallback extends PresenterView {
    void onTasksLoaded(List<Task> data);

    void onHotTasksLoaded(List<Task> data);

    void onShareTasksLoaded(List<Task> data);

    void onFollowTasksLoaded(List<Task> data);

    void onShufflingLoaded(List<ShufflingFigure> data);

    void onInfoCompleteChecked(Response<String> response);

    void onMessageReadChecked(Response<String> bean);

    void onWithdrawnChecked(Response<String> bean);

    void onTaskDoneChecked(Response<String> bean);
}
