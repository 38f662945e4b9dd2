/*
 * Puts a drawable resource above a TextView's text, sized to its intrinsic bounds so no setBounds
 * call is needed. The left, right and bottom drawables are cleared, because all four are set at
 * once.
 */
package com.norvezo.susuzhuan.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class TextViewUtils {
    /**
     * 设置TextView上方的图片
     */
    public static void setTopDrawable(Context context, int drawableId, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
