package com.norvezo.susuzhuan.ui.mine.mytask;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards pull-to-refresh to AuditTaskFragment.refresh(). The constructor is private, so
 * instances come only from create.
 */
final class AuditRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AuditTaskFragment fragment;

    private AuditRefreshListener(AuditTaskFragment auditTaskFragment) {
        this.fragment = auditTaskFragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AuditTaskFragment auditTaskFragment) {
        return new AuditRefreshListener(auditTaskFragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
