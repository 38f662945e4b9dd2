/*
 * A ListView that measures to the full height of all its rows and, while a finger is on it, asks
 * its parents not to intercept touches, so it can sit inside a scrolling container.
 */
package com.norvezo.susuzhuan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 解决ListView与ScrollView的嵌套冲突
 * 
 */
public class ListView4ScrollView extends ListView {

	public ListView4ScrollView(Context context) {
		super(context);
	}

	public ListView4ScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListView4ScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Set the height to the content, so the ListView does not conflict the
	// Scrollview's scrolling action
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted right by two because a MeasureSpec keeps its mode in the top two
		// bits. AT_MOST with this large bound lets the ListView measure every row.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		// 手指按住listview
		case MotionEvent.ACTION_DOWN:
			// From the first touch the parents may not take the gesture; UP or CANCEL gives it
			// back to them.
			setParentScrollAble(false);
			break;
		// 手指离开listview
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			setParentScrollAble(true);
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	private void setParentScrollAble(boolean flag) {
		// The flag is inverted: passing true lets the parents intercept again.
		getParent().requestDisallowInterceptTouchEvent(!flag);// ListView滑动时不允许其父容器拦截
	}

}
