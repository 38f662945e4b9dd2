/*
 * Butter Knife binder for LifeActivity: bind looks up the title, pager and tab strip by id, stores
 * them in the activity's fields and wires the back button to the activity's onClick. The returned
 * ViewBinding holds the target until unbind clears every field it set and detaches the click
 * listener.
 */
package com.norvezo.susuzhuan.ui.first.life;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;

public class LifeActivity$$ViewBinder<T extends LifeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the ViewBinding constructor, so the fields are filled when bind
    // returns.
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends LifeActivity> implements Unbinder {
    protected T target;

    private View backView;

    /**
     * Each findRequired call fails when its id is missing from source, and the description string
     * names the field or method in that failure.
     */
    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.pager_life, "field 'pager'", ViewPager.class);
      target.psts = finder.findRequiredViewAsType(source, R.id.tabs_life, "field 'psts'", PagerSlidingTabStrip.class);
      // The back view is kept in a field so that unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      backView = view;
      // The debouncing listener passes the click on to target.onClick, which finishes the activity
      // for rl_back.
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
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.pager = null;
      target.psts = null;

      backView.setOnClickListener(null);
      backView = null;

      // Clearing target last makes any later unbind call hit the check above.
      this.target = null;
    }
  }
}
