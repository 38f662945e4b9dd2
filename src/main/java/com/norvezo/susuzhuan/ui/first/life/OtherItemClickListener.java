/*
 * Adapts an OtherFragment to AdapterView.OnItemClickListener, so a list can route each row tap to
 * the fragment's openDetail without the fragment implementing the interface itself.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.view.View;
import android.widget.AdapterView;

final class OtherItemClickListener implements AdapterView.OnItemClickListener {
    private final OtherFragment fragment;

    private OtherItemClickListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Forwards all four tap arguments unchanged, so the fragment gets the same position and
        // row id the list reported.
        this.fragment.openDetail(adapterView, view, position, id);
    }

    public static AdapterView.OnItemClickListener of(OtherFragment otherFragment) {
        return new OtherItemClickListener(otherFragment);
    }

    private static AdapterView.OnItemClickListener wrap(OtherFragment otherFragment) {
        return new OtherItemClickListener(otherFragment);
    }
}
