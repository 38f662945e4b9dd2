package com.norvezo.susuzhuan.ui.mine.mytask;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks unchanged to AllTaskFragment.onTaskClick. The constructor is private,
 * so instances come only from lambdaFactory$.
 */
final class AllItemClickListener implements AdapterView.OnItemClickListener {
    private final AllTaskFragment fragment;

    private AllItemClickListener(AllTaskFragment allTaskFragment) {
        this.fragment = allTaskFragment;
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(AllTaskFragment allTaskFragment) {
        return new AllItemClickListener(allTaskFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        this.fragment.onTaskClick(adapterView, view, i, j);
    }
}
