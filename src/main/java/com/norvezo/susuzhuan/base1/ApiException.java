/*
 * Checked Throwable carrying a numeric error code beside its message; it is the one failure type
 * handed to subscribers.
 */
package com.norvezo.susuzhuan.base1;

public class ApiException extends Throwable {
    public int code;

    public String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
