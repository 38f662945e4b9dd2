/*
 * Event carrying one int set at construction, returned as-is by getMsg.
 */
package com.norvezo.susuzhuan.bean.event;

public class MessageReadedEvent {

    private int mReaded;

    public MessageReadedEvent(int readed) {
        mReaded = readed;
    }

    public int getMsg() {

        return mReaded;
    }


}
