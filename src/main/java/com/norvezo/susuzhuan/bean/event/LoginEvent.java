package com.norvezo.susuzhuan.bean.event;

import com.norvezo.susuzhuan.bean.basebean.UserProfile;

/**
 * Event object that carries the UserProfile given to its constructor and hands it back through
 * getUser.
 */
public class LoginEvent {

    private UserProfile mUser;

    public LoginEvent(UserProfile user) {
        mUser = user;
    }

    public UserProfile getUser() {
        return mUser;
    }
}
