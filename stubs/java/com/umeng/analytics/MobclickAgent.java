/*
 * Stand-in for the analytics SDK (not served by any registry): analytics are not rebuilt; it keeps
 * the count of screens resumed and not yet paused.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }
}
