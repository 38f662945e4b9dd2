/*
 * Wires FirstFansActivity to its layout. bind looks up the title view and the fans list by id and
 * stores them in the activity's fields, then puts a debounced click listener on the back row that
 * forwards to the activity's onClick. The returned Unbinder reverses all of this and may run only
 * once.
 */
package com.norvezo.susuzhuan.ui.profit.firstfans;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class FirstFansActivity$$ViewBinder<T extends FirstFansActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new FirstFansBinding<>(target, finder, source);
  }

  protected static class FirstFansBinding<T extends FirstFansActivity> implements Unbinder {
    protected T target;

    private View clickView;

    protected FirstFansBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a wrong view type fails at this lookup, and the quoted description names
      // the field in that error.
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.lv_firstFans = finder.findRequiredViewAsType(source, R.id.lv_first_fans, "field 'lv_firstFans'", ListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      // The view is held so that unbind can remove the listener, because that listener captures
      // target.
      clickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because target was already nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.lv_firstFans = null;
      clickView.setOnClickListener(null);
      clickView = null;
      this.target = null;
    }
  }
}
