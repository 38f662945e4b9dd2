/*
 * View callback that receives one loaded list of Task entries through onTasksLoaded.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Task;

import java.util.List;

public interface TaskListCallback extends PresenterView {
    void onTasksLoaded(List<Task> data);
}
