/*
 * Adapts a FoodFragment to AdapterView.OnItemClickListener, so a list can hand each row tap to the
 * fragment's openDetail without the fragment implementing the interface itself.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.view.View;
import android.widget.AdapterView;

final class FoodItemClickListener implements AdapterView.OnItemClickListener {
    private final FoodFragment fragment;

    private FoodItemClickListener(FoodFragment foodFragment) {
        this.fragment = foodFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // All four arguments pass through unchanged, so the fragment sees the same adapter view,
        // row view, position and row id that the list reported.
        this.fragment.openDetail(adapterView, view, position, id);
    }

    public static AdapterView.OnItemClickListener of(FoodFragment foodFragment) {
        return new FoodItemClickListener(foodFragment);
    }

    private static AdapterView.OnItemClickListener wrap(FoodFragment foodFragment) {
        return new FoodItemClickListener(foodFragment);
    }
}
