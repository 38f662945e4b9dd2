/*
 * Routes taps in the sort drop-down panel to FinancialFragment.onSortItemSelected, where the
 * tapped position indexes both sortOptions and sortFields, so the panel rows must keep that order.
 */
package com.norvezo.susuzhuan.ui.financial;

import android.view.View;
import android.widget.AdapterView;

final class SortItemClickListener implements AdapterView.OnItemClickListener {

    private final FinancialFragment fragment;

    private SortItemClickListener(FinancialFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(FinancialFragment fragment) {
        return new SortItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onSortItemSelected(parent, view, position, id);
    }

}
