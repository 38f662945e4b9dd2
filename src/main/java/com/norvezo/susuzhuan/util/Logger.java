/*
 * Writes error-level Android log lines, under one fixed tag or under a tag the caller gives;
 * String.valueOf turns a null message into the text "null" before logging.
 */
package com.norvezo.susuzhuan.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "susuzhuan";

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void errorWithTag(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
