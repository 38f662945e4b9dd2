package com.norvezo.susuzhuan.ui.mine.mytask;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks unchanged to AuditTaskFragment.onTaskClick. The constructor is
 * private, so instances come only from lambdaFactory$.
 */
final class AuditItemClickListener implements AdapterView.OnItemClickListener {
    private final AuditTaskFragment fragment;

    private AuditItemClickListener(AuditTaskFragment auditTaskFragment) {
        this.fragment = auditTaskFragment;
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(AuditTaskFragment auditTaskFragment) {
        return new AuditItemClickListener(auditTaskFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        this.fragment.onTaskClick(adapterView, view, i, j);
    }
}
