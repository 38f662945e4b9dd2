package com.norvezo.susuzhuan.ui.mine.mytask;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item clicks unchanged to AuditTaskFragment.onTaskClick. The constructor is
 * private, so instances come only from create.
 */
final class AuditItemClickListener implements AdapterView.OnItemClickListener {
    private final AuditTaskFragment fragment;

    private AuditItemClickListener(AuditTaskFragment auditTaskFragment) {
        this.fragment = auditTaskFragment;
    }

    public static AdapterView.OnItemClickListener create(AuditTaskFragment auditTaskFragment) {
        return new AuditItemClickListener(auditTaskFragment);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.fragment.onTaskClick(adapterView, view, position, id);
    }
}
