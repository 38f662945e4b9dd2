/*
 * Abstract serializable base that gives its subclasses one success hint message, read and written
 * through plain accessors.
 */
package com.norvezo.susuzhuan.bean.basebean;

import java.io.Serializable;

public abstract class BaseInfo implements Serializable {
    private String successHintMsg;

    public void setSuccessHintMsg(String successHintMsg) {
        this.successHintMsg = successHintMsg;
    }


    public String getSuccessHintMsg() {
        return successHintMsg;
    }
}
