package com.norvezo.susuzhuan.ui.mine.mytask;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks unchanged to AcceptTaskFragment.onTaskClick. The constructor is
 * private, so instances come only from lambdaFactory$.
 */
final class AcceptItemClickListener implements AdapterView.OnItemClickListener {
    private final AcceptTaskFragment fragment;

    private AcceptItemClickListener(AcceptTaskFragment acceptTaskFragment) {
        this.fragment = acceptTaskFragment;
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(AcceptTaskFragment acceptTaskFragment) {
        return new AcceptItemClickListener(acceptTaskFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        this.fragment.onTaskClick(adapterView, view, i, j);
    }
}
