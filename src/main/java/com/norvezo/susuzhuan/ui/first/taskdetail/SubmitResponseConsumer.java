/*
 * Result callback for task submission that hands each result to
 * TaskDetailPresenter.onSubmitResponse. The constructor is private, so create is the only way to
 * build one, and each instance keeps its presenter referenced while the subscription holds it.
 */
package com.norvezo.susuzhuan.ui.first.taskdetail;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

/**
 * Used for submit-task results. Each value is cast to Response before it reaches onSubmitResponse,
 * and other types throw ClassCastException.
 */
final class SubmitResponseConsumer implements ResultCallback {
    private final TaskDetailPresenter presenter;

    private SubmitResponseConsumer(TaskDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(TaskDetailPresenter presenter) {
        return new SubmitResponseConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.onSubmitResponse((Response) o);
    }
}
