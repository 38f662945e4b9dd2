package com.norvezo.susuzhuan.ui.mine.myinvest;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards a pull-to-refresh gesture to the fragment's reload(), holding the fragment strongly
 * for the listener's lifetime.
 */
final class PassInvestRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final PassInvestFragment fragment;

  private PassInvestRefreshListener(PassInvestFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(PassInvestFragment fragment) {
    return new PassInvestRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.reload();
  }
}
