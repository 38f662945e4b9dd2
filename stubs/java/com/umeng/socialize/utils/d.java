/*
 * Stand-in for the social SDK's log helper (not served by any registry).
 */
package com.umeng.socialize.utils;

import android.util.Log;

public class d {
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
