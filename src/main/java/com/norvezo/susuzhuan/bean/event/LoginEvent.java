package com.norvezo.susuzhuan.bean.event;

import com.norvezo.susuzhuan.bean.basebean.User1;

public class LoginEvent {

    /**
     * The user is fixed at construction and may be null if null was passed.
     */
    private User1 mUser;

    public LoginEvent(User1 user) {
        mUser = user;
    }

    public User1 getUser() {
        return mUser;
    }
}
