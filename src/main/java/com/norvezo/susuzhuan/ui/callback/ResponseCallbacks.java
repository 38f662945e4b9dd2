package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Response;

public interface ResponseCallbacks extends PresenterView {

    /**
     * Success and failure deliver a raw Response, and an error delivers only a message.
     */
    void onSuccess(Response response);

    void onError(String error);

    void onFailure(Response response);
}
