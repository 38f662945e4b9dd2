/*
 * Builds a tab bar in code above a content area. setDropDownMenu must run before any tab is used:
 * it creates the tab row, a divider, and a frame that stacks the content, the mask and the popup
 * container in that order, so the popup draws above the mask and the mask above the content. Tab i
 * and popup child i share an index. switchMenu shows the chosen popup and the mask and records
 * currentTabPosition, which closeMenu, setTabText and the next switchMenu all read.
 */
package com.norvezo.susuzhuan.ui.view.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A tab bar over a content view. Tapping a tab shows its popup view over the top of the content,
 * with a dim mask below it; tapping the open tab again, or the mask, closes it.
 * Children, in order: the tab bar (one TextView per tab), a 1px divider, and a FrameLayout that
 * holds the content view, the mask and the popup container.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int SELECTED_COLOR = Color.parseColor("#E8453C");
    /**
     * Black at alpha 0x88, so the content stays visible but dimmed while a popup is open.
     */
    private static final int MASK_COLOR = Color.parseColor("#88000000");

    private LinearLayout tabMenuView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the open tab, or -1 when the menu is closed.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the menu. Tab i opens popupViews.get(i), so both lists must have the same size.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        tabMenuView = new LinearLayout(getContext());
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }

        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        FrameLayout containerView = new FrameLayout(getContext());
        // Zero height with weight 1 makes the frame fill whatever height the tab bar and divider
        // leave.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        // The mask and popups start hidden, matching the closed state that currentTabPosition of
        // -1 stands for.
        maskView.setVisibility(GONE);
        // A mask with a click listener is clickable, so a tap on the dimmed area closes the menu
        // and does not reach the content below.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT with Gravity.TOP pins the popup to the top and makes it only as tall as its
        // visible child; the mask shows in the rest of the frame.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Popups are added in list order, so each child index equals its tab index for switchMenu
        // and closeMenu.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, final int position) {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(14);
        tab.setTextColor(TEXT_COLOR);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(position);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Opens the popup of the given tab, or closes the menu if that tab is already open.
     */
    private void switchMenu(int position) {
        // Tapping the open tab a second time toggles the menu closed.
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // The loop runs over the tab count and touches the popup child with the same index, so
        // there must be at least as many popups as tabs. Switching from tab 0 to tab 2 recolours
        // the tabs, hides popup 0 and shows popup 2 in one pass, without a close in between.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            boolean selected = i == position;
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(selected ? SELECTED_COLOR : TEXT_COLOR);
            popupMenuViews.getChildAt(i).setVisibility(selected ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    /**
     * Sets the text of the open tab. Does nothing while the menu is closed.
     */
    public void setTabText(String text) {
        // The new text stays after the menu closes, because closeMenu resets only the colour.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /**
     * Hides the popup and the mask, and puts the open tab back to its normal colour.
     */
    public void closeMenu() {
        // Does nothing when already closed, so calling it again after the menu has closed has no
        // effect.
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(TEXT_COLOR);
        popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        // Back to -1, so the next tap on the same tab opens it rather than closing it.
        currentTabPosition = -1;
    }
}
