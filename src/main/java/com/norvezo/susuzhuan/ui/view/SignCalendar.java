/*
 * Draws a month grid of day cells, Sunday first, and changes the month on a horizontal fling.
 * Marks and backgrounds live in two maps keyed by zero-padded yyyy-MM-dd strings. Every change
 * (new month, new mark, new background) calls render, which removes all child views and rebuilds
 * the week-name header and the week rows from those maps. Each touch goes through a
 * GestureDetector before normal dispatch. A fling calls moveMonth, which goes through showCalendar
 * and then reports the new year and month to the listener.
 */
package com.norvezo.susuzhuan.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 签到日历：按月显示日期（周日开头），左右滑动切换月份。
 * 每个日期格是一个 FrameLayout，里面第 0 个子 View 是放标记的 ImageView，
 * 第 1 个子 View 是显示日期数字的 TextView；日期背景设在格子上，在标记下面。
 */
public class SignCalendar extends LinearLayout {

    /**
     * 日历年月变化的回调，month 为 1-12
     */
    public interface OnYearMonthChangedListener {
        void onDateChanged(int year, int month);
    }

    /**
     * Header labels in Sunday-first order, matching the firstOffset that render computes as
     * DAY_OF_WEEK minus SUNDAY.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Shared by normalize and the Date overload of setDayBackground; the constructor makes it
     * non-lenient, so an out-of-range value such as month 13 fails to parse instead of rolling
     * over into the next year.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // 按 yyyy-MM-dd 保存的标记和背景，切换月份后仍然保留
    private final Map<String, Integer> marks = new HashMap<>();
    /**
     * Background drawable per date, set on the whole cell. render looks up both maps with the same
     * zero-padded key format that normalize produces.
     */
    private final Map<String, Integer> dayBackgrounds = new HashMap<>();

    /**
     * The month on screen, starting at today's year and month; it changes only through
     * showCalendar, which keeps the month in 1-12.
     */
    private int calendarYear;
    private int calendarMonth; // 1-12
    private OnYearMonthChangedListener listener;
    private GestureDetector gestureDetector;

    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        format.setLenient(false);
        Calendar today = Calendar.getInstance();
        calendarYear = today.get(Calendar.YEAR);
        calendarMonth = today.get(Calendar.MONTH) + 1;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event lets the detector keep tracking the gesture,
                // so onFling can fire.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // Ignores flings that move less than 30dp sideways or move more vertically than
                // horizontally, so small moves and vertical swipes keep the month.
                if (Math.abs(dx) < dp(30) || Math.abs(dx) < Math.abs(dy)) {
                    return false;
                }
                // 向左滑看下个月，向右滑看上个月
                moveMonth(dx < 0 ? 1 : -1);
                return true;
            }
        });
        render();
    }

    public int getCalendarYear() {
        return calendarYear;
    }

    public int getCalendarMonth() {
        return calendarMonth;
    }

    /**
     * Always the current moment, whatever month is shown.
     */
    public Date getThisday() {
        return new Date();
    }

    public void showCalendar(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only year, month and day 1 count. Calendar is
        // lenient by default, so month 13 of 2018 becomes January 2019 and month 0 becomes
        // December of the year before; moveMonth relies on this.
        c.clear();
        c.set(year, month - 1, 1); // 月份超出 1-12 时自动进位
        calendarYear = c.get(Calendar.YEAR);
        calendarMonth = c.get(Calendar.MONTH) + 1;
        render();
    }

    /**
     * Blank or unparseable dates are dropped without an error. A later call for the same date
     * replaces the drawable, and every call rebuilds the whole grid.
     */
    public void setDayBackground(String date, int drawableRes) {
        String key = normalize(date);
        if (key != null) {
            dayBackgrounds.put(key, drawableRes);
            render();
        }
    }

    public void setDayBackground(Date date, int drawableRes) {
        if (date != null) {
            setDayBackground(format.format(date), drawableRes);
        }
    }

    /**
     * A null list returns without rendering. Otherwise every valid date gets the same drawable,
     * replacing any earlier mark, and invalid entries are skipped. One render runs after the whole
     * list, even when nothing was added.
     */
    public void addMarks(List<String> dates, int drawableRes) {
        if (dates == null) {
            return;
        }
        for (String date : dates) {
            String key = normalize(date);
            if (key != null) {
                marks.put(key, drawableRes);
            }
        }
        render();
    }

    public void addMarks(String date, int drawableRes) {
        addMarks(Collections.singletonList(date), drawableRes);
    }

    public void setOnCalendarDateChangedListener(OnYearMonthChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The detector sees every event first, and children still get it through super. Returning true
     * whatever super returns keeps this view receiving the rest of the gesture even when no child
     * took the down event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * offset is +1 or -1, and showCalendar carries any overflow into the year. The listener hears
     * only fling changes, after the new month has been rendered, and not direct calls to
     * showCalendar.
     */
    private void moveMonth(int offset) {
        showCalendar(calendarYear, calendarMonth + offset);
        if (listener != null) {
            listener.onDateChanged(calendarYear, calendarMonth);
        }
    }

    /**
     * 把 "2018-3-5" 之类的日期统一成 "2018-03-05"，无效日期（null、空串）返回 null
     */
    private String normalize(String date) {
        if (date == null || date.trim().length() == 0) {
            return null;
        }
        try {
            // Parsing and then formatting pads single digits, so differently written forms of one
            // date end up as the same map key.
            return format.format(format.parse(date.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 重建整个月的格子：星期行 + 每周一行
     */
    private void render() {
        // Starting from no children means newRow appends the header first and then the weeks in
        // order.
        removeAllViews();
        LinearLayout header = newRow();
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(getContext());
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            header.addView(tv, new LayoutParams(0, (int) dp(30), 1f));
        }

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(calendarYear, calendarMonth - 1, 1);
        // If the 1st falls on a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so three blank cells
        // come before day 1.
        int firstOffset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks: an offset of 3 plus 31 days is 34, giving 5 rows of 35 cells;
        // an offset of 6 plus 31 is 37, giving 6 rows of 42 cells.
        int cells = (int) Math.ceil((firstOffset + daysInMonth) / 7.0) * 7;

        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = newRow();
            }
            FrameLayout cell = new FrameLayout(getContext());
            ImageView mark = new ImageView(getContext());
            mark.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            TextView day = new TextView(getContext());
            day.setGravity(Gravity.CENTER);
            // Maps cell index to day: with an offset of 3, cells 0-2 give days of 0 or less and
            // stay blank, and cell 3 is day 1.
            int dayOfMonth = i - firstOffset + 1;
            if (dayOfMonth >= 1 && dayOfMonth <= daysInMonth) {
                // 不属于本月的格子留空
                day.setText(String.valueOf(dayOfMonth));
                // Built in the same padded form that normalize stores, so entries added as
                // "2018-3-5" are found here.
                String key = String.format(Locale.US, "%04d-%02d-%02d", calendarYear, calendarMonth, dayOfMonth);
                Integer markRes = marks.get(key);
                if (markRes != null) {
                    mark.setImageResource(markRes);
                }
                Integer bgRes = dayBackgrounds.get(key);
                if (bgRes != null) {
                    cell.setBackgroundResource(bgRes);
                }
            }
            // The mark is added before the day text so the number draws on top of it; the cell
            // background lies under both.
            cell.addView(mark, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            cell.addView(day, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Zero width with weight 1 splits each row evenly among the seven cells, and each cell
            // is 40dp tall.
            row.addView(cell, new LayoutParams(0, (int) dp(40), 1f));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
