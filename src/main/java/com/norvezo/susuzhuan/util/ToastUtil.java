/*
 * Shows a toast, mapping a duration in milliseconds onto Android's two lengths. Only values above
 * 2000 give LENGTH_LONG, so 2000 is short and 3000 is long; showToast only delegates.
 */
package com.norvezo.susuzhuan.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * @param duration 显示时长(毫秒)，2秒以内为短提示
     */
    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }
}
