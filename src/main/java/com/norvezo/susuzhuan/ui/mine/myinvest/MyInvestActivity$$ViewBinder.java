/*
 * Binds a MyInvestActivity's title, pager and tab strip fields and its back-row click, and later
 * undoes that binding. bind hands back a ViewUnbinder: its constructor finds each view in source
 * and writes it onto the target, and its unbind clears them again, so unbind must follow bind and
 * run once.
 */
package com.norvezo.susuzhuan.ui.mine.myinvest;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;

public class MyInvestActivity$$ViewBinder<T extends MyInvestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends MyInvestActivity> implements Unbinder {
    protected T target;

    private View backView;

    /**
     * A findRequired lookup fails when the id is absent from source, so a layout missing any of
     * these views stops binding here.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager_my_invest, "field 'pager'", ViewPager.class);
      target.psts = finder.findRequiredViewAsType(source, R.id.tabs_my_invest, "field 'psts'", PagerSlidingTabStrip.class);
      backView = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      // DebouncingOnClickListener ignores taps arriving too close together, then passes the view
      // to target.onClick.
      backView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The first unbind nulls target at its end, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.tv_title = null;
      target.pager = null;
      target.psts = null;

      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
