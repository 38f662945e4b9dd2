/*
 * Passes taps on the financial grid to the fragment, which opens the detail screen for the tapped
 * entry; create is the only way to build one, as the constructor is private.
 */
package com.norvezo.susuzhuan.ui.financial;

import android.view.View;
import android.widget.AdapterView;

final class DetailClickListener implements AdapterView.OnItemClickListener {

    private final FinancialFragment fragment;

    private DetailClickListener(FinancialFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(FinancialFragment fragment) {
        return new DetailClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onFinancialClick(parent, view, position, id);
    }
}
