/*
 * Routes taps in the status drop-down panel to FinancialFragment.onStatusItemSelected, where the
 * position picks both the label from statusOptions and the code from statusCodes, so the row order
 * must match both arrays.
 */
package com.norvezo.susuzhuan.ui.financial;

import android.view.View;
import android.widget.AdapterView;

final class StatusItemClickListener implements AdapterView.OnItemClickListener {

    private final FinancialFragment fragment;

    private StatusItemClickListener(FinancialFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(FinancialFragment fragment) {
        return new StatusItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onStatusItemSelected(parent, view, position, id);
    }

}
