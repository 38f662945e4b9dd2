/*
 * Sends errors through Logger's fixed tag; debug logs under the caller's tag, with a null message
 * logged as "null".
 */
package com.norvezo.susuzhuan.util;

import android.util.Log;

public class LogUtil {
    public static void error(String message) {
        Logger.error(message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
