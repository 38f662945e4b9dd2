/*
 * A plain ScrollView with the standard constructors for use from code and from XML; it adds no
 * behaviour of its own.
 */
package com.norvezo.susuzhuan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the home screen.
 */
public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
