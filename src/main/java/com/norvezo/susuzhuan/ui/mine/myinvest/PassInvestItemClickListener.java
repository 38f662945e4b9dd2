package com.norvezo.susuzhuan.ui.mine.myinvest;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes every list click unchanged to openInvestDetail, header rows included, so the fragment must
 * subtract header offsets itself.
 */
final class PassInvestItemClickListener implements AdapterView.OnItemClickListener {

  private final PassInvestFragment fragment;

  private PassInvestItemClickListener(PassInvestFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(PassInvestFragment fragment) {
    return new PassInvestItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.openInvestDetail(parent, view, position, id);
  }
}
