package com.norvezo.susuzhuan.bean.basebean;

import java.io.Serializable;

/**
 * Base for the beans here. It is Serializable, so every subclass field must be serializable too.
 */
public abstract class BaseInfo implements Serializable {
    private String successHintMsg;

    /**
     * The setter's name differs from getSuccessHintMsg, but both use the same field.
     */
    public void setSussceHintMsg(String susccHintGsm) {
        this.successHintMsg = susccHintGsm;
    }


    public String getSuccessHintMsg() {
        return successHintMsg;
    }
}
