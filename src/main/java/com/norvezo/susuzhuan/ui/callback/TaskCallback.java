package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;
import com.norvezo.susuzhuan.bean.ShufflingFigure;
import com.norvezo.susuzhuan.bean.Task;

import java.util.List;

/**
 * One view receives all four task lists, the carousel and three Response outcomes, so an
 * implementer must provide every method.
 */
public interface TaskCallback extends PresenterView {
    void onTasksLoaded(List<Task> data);

    void onSecondaryTasksLoaded(List<Task> data);

    void onThirdTasksLoaded(List<Task> data);

    void onFourthTasksLoaded(List<Task> data);

    void onShufflingLoaded(List<ShufflingFigure> data);

    void onFailure(Response<String> response);

    void onSuccess(Response<String> bean);

    void onComplete(Response<String> bean);

    void onNotice(Response<String> bean);
}
