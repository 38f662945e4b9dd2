package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;

public interface StringCallback extends PresenterView {
    /**
     * Has only an error method, which carries a message string.
     */
    void onError(String error);
}
