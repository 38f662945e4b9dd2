package com.norvezo.susuzhuan.ui.mine.mytask;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks unchanged to AcceptTaskFragment.onTaskClick. The constructor is
 * private, so instances come only from create.
 */
final class AcceptItemClickListener implements AdapterView.OnItemClickListener {
    private final AcceptTaskFragment fragment;

    private AcceptItemClickListener(AcceptTaskFragment acceptTaskFragment) {
        this.fragment = acceptTaskFragment;
    }

    public static AdapterView.OnItemClickListener create(AcceptTaskFragment acceptTaskFragment) {
        return new AcceptItemClickListener(acceptTaskFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.fragment.onTaskClick(adapterView, view, position, id);
    }
}
