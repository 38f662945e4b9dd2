/*
 * Adapts TaskDetailPresenter to the ResultCallback interface used by acceptTask's loading
 * subscriber, casting each result to Response and passing it to onAcceptResponse.
 */
package com.norvezo.susuzhuan.ui.first.taskdetail;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;

final class AcceptResponseConsumer implements ResultCallback {
    private final TaskDetailPresenter presenter;

    private AcceptResponseConsumer(TaskDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(TaskDetailPresenter presenter) {
        return new AcceptResponseConsumer(presenter);
    }

    @Override
    public void onResult(Object o) {
        presenter.onAcceptResponse((Response) o);
    }
}
