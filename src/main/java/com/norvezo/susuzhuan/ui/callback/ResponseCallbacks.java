package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

public interface ResponseCallbacks extends PresenterView {

    /**
     * The accept and submit results deliver a raw Response, and the task detail arrives as its
     * JSON text.
     */
    void onAcceptResult(Response response);

    void onTaskDetailLoaded(String data);

    void onSubmitResult(Response response);
}
