/*
 * Two view callbacks for messages: the list callback receives both the loaded Message list and a
 * raw Response, while the response callback receives only the raw Response.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.Message;
import com.norvezo.susuzhuan.bean.Response;

import java.util.List;

public interface MessageCallbacks extends PresenterView {
    interface MessageListCallback extends PresenterView {
        void onMessagesLoaded(List<Message> data);

        void onSuccess(Response response);
    }

    interface MessageResponseCallback extends PresenterView {
        void onSuccess(Response response);
    }
}
