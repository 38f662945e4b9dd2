/*
 * Stand-in for the analytics SDK (not served by any registry): analytics are not rebuilt, so both
 * methods do nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Umeng's SDK starts session timing here; this stub records nothing.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
