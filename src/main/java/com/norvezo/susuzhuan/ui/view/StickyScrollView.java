package com.norvezo.susuzhuan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the home screen. A child tagged "sticky" is meant to stay pinned at the top
 * once scrolled past; no caller relies on that yet, so this is a plain ScrollView for now.
 */
public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
