package com.norvezo.susuzhuan.ui.mine.mytask;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks unchanged to AllTaskFragment.onTaskClick. The constructor is private,
 * so instances come only from create.
 */
final class AllItemClickListener implements AdapterView.OnItemClickListener {
    private final AllTaskFragment fragment;

    private AllItemClickListener(AllTaskFragment allTaskFragment) {
        this.fragment = allTaskFragment;
    }

    public static AdapterView.OnItemClickListener create(AllTaskFragment allTaskFragment) {
        return new AllItemClickListener(allTaskFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.fragment.onTaskClick(adapterView, view, position, id);
    }
}
