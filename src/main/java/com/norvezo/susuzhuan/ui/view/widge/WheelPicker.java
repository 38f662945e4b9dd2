/*
 * Turns a ListView of fixed-height rows into a five-row wheel. Padding of two rows above and below
 * lets any row reach the middle slot, onMeasure forces the height to five rows, and dispatchDraw
 * draws lines at the edges of that slot. selectedPosition is the shared state: the adapter colours
 * rows by it, refreshColors recolours the visible rows, and pick updates it. A tap goes straight
 * to pick; a scroll that becomes idle posts settle, which moves the nearest row to the middle and
 * then picks it.
 */
package com.norvezo.susuzhuan.ui.view.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical list of the items' toString() with the selected one in the middle, between
 * two lines and in a darker colour. Scrolling settles on the row nearest the middle and tapping a
 * row selects it; both report to the listener. Selecting from code does not report.
 */
public class WheelPicker extends ListView {
    /**
     * An odd count, so VISIBLE_ITEMS / 2 gives two rows above the middle slot and two below.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF333333;

    private final List<Object> data = new ArrayList<>();
    /**
     * 40dp in pixels, fixed at construction; it sets the row height, the padding, the measured
     * height and where the lines go.
     */
    private final int itemHeight;
    private final Paint linePaint = new Paint();
    /**
     * Index into data, reset to 0 by setData, even when the list is empty.
     */
    private int selectedPosition;
    private OnItemSelectedListener listener;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                textView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setSingleLine(true);
            }
            // String.valueOf shows a null item as the text "null" instead of failing.
            textView.setText(String.valueOf(data.get(position)));
            // The colour is set on every bind, so a recycled row never keeps the selected colour
            // from its earlier position.
            textView.setTextColor(position == selectedPosition ? COLOR_SELECTED : COLOR_NORMAL);
            return textView;
        }
    };

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2 this is 80px, giving 160px of padding at top and bottom and a 400px tall
        // wheel.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        // Two rows of padding above and below let the first and last rows reach the middle.
        setPadding(getPaddingLeft(), itemHeight * (VISIBLE_ITEMS / 2), getPaddingRight(),
                itemHeight * (VISIBLE_ITEMS / 2));
        // Without this, rows scrolled into the padding would not be drawn, leaving the two rows
        // above and below the middle blank.
        setClipToPadding(false);
        setDivider(null);
        setDividerHeight(0);
        // A transparent selector hides the press highlight, so only the text colour shows the
        // selection.
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        linePaint.setColor(0xFFE0E0E0);
        // At least one pixel; 80px rows give a 2px line.
        linePaint.setStrokeWidth(Math.max(1, itemHeight / 40));
        setAdapter(adapter);

        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A y of 0 is measured from the top padding, so the tapped row jumps straight into
                // the middle slot without animating.
                setSelectionFromTop(position, 0);
                pick(position, true);
            }
        });
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Posted, because a fling started inside this callback would be aborted by the
                // fling that is ending.
                if (scrollState == SCROLL_STATE_IDLE) {
                    post(settle);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
    }

    /**
     * Finds the row nearest the middle, aligns it there and selects it.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // The middle slot starts at the top padding, so its centre is half a row lower: with
            // 80px rows, 160 + 40 = 200.
            int center = getPaddingTop() + itemHeight / 2;
            int best = -1;
            int bestOffset = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // A child spanning 170 to 250 has its centre at 210, an offset of 10 from a centre
                // of 200; the smallest absolute offset wins.
                int offset = (child.getTop() + child.getBottom()) / 2 - center;
                if (best < 0 || Math.abs(offset) < Math.abs(bestOffset)) {
                    best = i;
                    bestOffset = offset;
                }
            }
            if (best < 0) {
                return;
            }
            // Offsets of 1px or less are left alone. When the smooth scroll goes idle, settle runs
            // again, finds the same row and picks it; pick does not report it again, because the
            // selection has not changed.
            if (Math.abs(bestOffset) > 1) {
                smoothScrollBy(bestOffset, 150);
            }
            // best is an index among the attached children, so the first visible position is added
            // to get the adapter position. The row is picked before the smooth scroll finishes.
            pick(getFirstVisiblePosition() + best, false);
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height request, so the wheel is always exactly five rows tall.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres again: before the first measure the list padding was not yet counted.
        setSelectionFromTop(selectedPosition, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the lines lie on top of the rows, at the top and bottom
        // edges of the middle slot.
        int top = getPaddingTop();
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    /**
     * Replaces the items (null counts as none) and selects the first.
     */
    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Always goes back to the first item, even if the new data still holds the old selection,
        // and does not call the listener.
        selectedPosition = 0;
        adapter.notifyDataSetChanged();
        setSelectionFromTop(0, 0);
    }

    /**
     * Selects the item at position and centres it, without calling the listener. Out-of-range
     * positions are ignored.
     */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        refreshColors();
        setSelectionFromTop(position, 0);
    }

    /**
     * Selects the first item equal to data, like setSelectedItemPosition. Unknown data is ignored.
     */
    public void setSelectedItemData(Object data) {
        // indexOf compares with equals; an unknown value gives -1, which the range check in
        // setSelectedItemPosition then ignores.
        setSelectedItemPosition(this.data.indexOf(data));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A user's choice. A tap always reports; a scroll reports only when the selection changed.
     */
    private void pick(int position, boolean tapped) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        // A tap reports even when it hits the row that is already selected; a settle reports only
        // a change.
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        refreshColors();
        if ((changed || tapped) && listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    /**
     * Only attached children are recoloured; other rows get their colour from getView when they
     * are bound. The cast holds because the adapter only creates TextViews.
     */
    private void refreshColors() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(
                    first + i == selectedPosition ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
