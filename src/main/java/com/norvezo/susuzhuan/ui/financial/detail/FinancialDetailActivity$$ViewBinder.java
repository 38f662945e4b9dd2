/*
 * Connects FinancialDetailActivity's view fields and click handler to its layout. bind creates a
 * FinancialDetailBinding, whose constructor looks up each required view by id and assigns it to
 * the matching field on the target. It also wires the accept, submit and back views to
 * target.onClick. unbind reverses this by nulling the fields, removing the listeners and dropping
 * the target, and it may run only once per binding.
 */
package com.norvezo.susuzhuan.ui.financial.detail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;

public class FinancialDetailActivity$$ViewBinder<T extends FinancialDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later clear these bindings.
    return new FinancialDetailBinding<>(target, finder, source);
  }

  protected static class FinancialDetailBinding<T extends FinancialDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners. The back view has no field
     * on the target, only the click binding.
     */
    private View viewBack;

    private View viewAcceptTask;

    private View viewSubmitTask;

    protected FinancialDetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws, naming the quoted field, when the id is missing or has the
      // wrong type. A layout that drops one of these ids therefore fails at bind time instead of
      // leaving a null field.
      target.pager = finder.findRequiredViewAsType(source, R.id.pager_financial_detail, "field 'pager'", ViewPager.class);
      target.psts = finder.findRequiredViewAsType(source, R.id.tabs_financial_detail, "field 'psts'", PagerSlidingTabStrip.class);
      target.img_logo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
      target.tv_platformName = finder.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platformName'", TextView.class);
      target.tv_taskTip = finder.findRequiredViewAsType(source, R.id.tv_task_tip, "field 'tv_taskTip'", TextView.class);
      target.tv_residueTime = finder.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tv_residueTime'", TextView.class);
      target.tv_residueMoney = finder.findRequiredViewAsType(source, R.id.tv_residue_money, "field 'tv_residueMoney'", TextView.class);
      target.iv_background = finder.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
      // A view with both a field and a click handler is looked up once, cast for the field, and
      // kept for unbinding.
      view = finder.findRequiredView(source, R.id.tv_accept_task, "field 'tv_acceptTask' and method 'onClick'");
      target.tv_acceptTask = finder.castView(view, R.id.tv_accept_task, "field 'tv_acceptTask'");
      viewAcceptTask = view;
      // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
      // been posted through, so a fast double tap reaches onClick once. All three views share
      // target.onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_task, "field 'tv_submitTask' and method 'onClick'");
      target.tv_submitTask = finder.castView(view, R.id.tv_submit_task, "field 'tv_submitTask'");
      viewSubmitTask = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      viewBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here instead of touching
      // views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pager = null;
      target.psts = null;
      target.img_logo = null;
      target.tv_platformName = null;
      target.tv_taskTip = null;
      target.tv_residueTime = null;
      target.tv_residueMoney = null;
      target.iv_background = null;
      target.tv_acceptTask = null;
      target.tv_submitTask = null;

      // Removing the listeners drops the anonymous listener objects, which each hold the target
      // activity.
      viewAcceptTask.setOnClickListener(null);
      viewAcceptTask = null;
      viewSubmitTask.setOnClickListener(null);
      viewSubmitTask = null;
      viewBack.setOnClickListener(null);
      viewBack = null;

      // Clearing target last is what arms the guard at the top of unbind.
      this.target = null;
    }
  }
}
