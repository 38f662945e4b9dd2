/*
 * Binds tv_title, pager and psts of a MyTaskActivity to views found by id in source, and routes
 * rl_back clicks through a debouncing listener to target.onClick. unbind nulls those fields,
 * detaches the click listener and drops the target, so it can succeed only once per binding.
 */
package com.norvezo.susuzhuan.ui.mine.mytask;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BindingHolder<>(target, finder, source);
  }

  protected static class BindingHolder<T extends MyTaskActivity> implements Unbinder {

    protected T target;
    private View backView;

    /**
     * Every lookup is a required one, so a layout that lacks any of these ids fails binding
     * instead of leaving a null field.
     */
    protected BindingHolder(T target, Finder finder, Object source) { this.target = target;
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager_my_invest, "field 'pager'", ViewPager.class);
      target.psts = finder.findRequiredViewAsType(source, R.id.tabs_my_invest, "field 'psts'",
          PagerSlidingTabStrip.class);
      this.backView = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      this.backView.setOnClickListener(new DebouncingOnClickListener() {

        @Override
        public void doClick(View view) { target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() { T target = this.target;
      // target is set to null at the end of unbind, so a second call ends up here and throws.
      if (target == null) { throw new IllegalStateException("Bindings already cleared.");
      }
      target.tv_title = null;
      target.pager = null;
      target.psts = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
      this.target = null;
    }
  }
}
