/*
 * Wraps TaskDetailPresenter as the ResultCallback for loadTaskDetail's subscriber and passes each
 * result unchanged to onTaskDetailLoaded, which casts it to String for the view.
 */
package com.norvezo.susuzhuan.ui.first.taskdetail;

import com.norvezo.susuzhuan.base1.ResultCallback;

final class TaskDetailConsumer implements ResultCallback {
    private final TaskDetailPresenter presenter;

    private TaskDetailConsumer(TaskDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(TaskDetailPresenter presenter) {
        return new TaskDetailConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.onTaskDetailLoaded(o);
    }
}
