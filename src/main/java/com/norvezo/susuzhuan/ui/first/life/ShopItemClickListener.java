/*
 * Adapts a ShopFragment to AdapterView.OnItemClickListener, so a list can hand each row tap to the
 * fragment's openDetail without the fragment implementing the interface itself.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.view.View;
import android.widget.AdapterView;

final class ShopItemClickListener implements AdapterView.OnItemClickListener {
    private final ShopFragment fragment;

    private ShopItemClickListener(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Passes all four arguments through unchanged, including the position and row id the list
        // reported.
        this.fragment.openDetail(adapterView, view, position, id);
    }

    public static AdapterView.OnItemClickListener of(ShopFragment shopFragment) {
        return new ShopItemClickListener(shopFragment);
    }

    private static AdapterView.OnItemClickListener wrap(ShopFragment shopFragment) {
        return new ShopItemClickListener(shopFragment);
    }
}
