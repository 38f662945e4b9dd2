/*
 * Eagerly created singleton wrapping two ErrorCodes constants, so callers check response codes
 * through one shared instance.
 */
package com.norvezo.susuzhuan.api;

import com.norvezo.susuzhuan.base1.ErrorCodes;

/**
 * 响应码：successCode为成功码，隐藏信息的响应码为特殊码
 */
public class RequestCodes {
    private static final RequestCodes instance = new RequestCodes();

    public final int successCode = ErrorCodes.CODE_SUCCESS;

    public static RequestCodes getInstance() {
        return instance;
    }

    public boolean isSpecialCode(int code) {
        // True for exactly one value, CODE_HIDE_MESSAGE, and false for every other code.
        return code == ErrorCodes.CODE_HIDE_MESSAGE;
    }
}
