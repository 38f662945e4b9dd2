package com.norvezo.susuzhuan.bean.event;

/**
 * Event carrying a tab number; getMsg returns that number unchanged.
 */
public class MainEvent {

    private int mTabNo;

    public MainEvent(int tabNo) {
        mTabNo = tabNo;
    }

    public int getMsg() {

        return mTabNo;
    }


}
