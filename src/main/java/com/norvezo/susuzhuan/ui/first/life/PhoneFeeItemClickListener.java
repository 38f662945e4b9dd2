/*
 * Adapts a PhoneFeeFragment to AdapterView.OnItemClickListener, so a list can pass each row tap to
 * the fragment's openDetail without the fragment implementing the interface itself.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.view.View;
import android.widget.AdapterView;

final class PhoneFeeItemClickListener implements AdapterView.OnItemClickListener {
    private final PhoneFeeFragment fragment;

    private PhoneFeeItemClickListener(PhoneFeeFragment phoneFeeFragment) {
        this.fragment = phoneFeeFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter view, tapped row view, position and row id reach the fragment exactly as the
        // list reported them, with no filtering.
        this.fragment.openDetail(adapterView, view, position, id);
    }

    public static AdapterView.OnItemClickListener of(PhoneFeeFragment phoneFeeFragment) {
        return new PhoneFeeItemClickListener(phoneFeeFragment);
    }

    private static AdapterView.OnItemClickListener wrap(PhoneFeeFragment phoneFeeFragment) {
        return new PhoneFeeItemClickListener(phoneFeeFragment);
    }
}
