/*
 * Butter Knife binder for WebActivity. bind creates an unbinder whose constructor looks up the
 * title TextView and the WebView into the activity's fields, then attaches debouncing click
 * listeners to the back and go-do-task views that forward to target.onClick. unbind clears those
 * fields and listeners; a second call throws IllegalStateException. The ids here must stay in step
 * with WebActivity's @BindView and @OnClick annotations.
 */
package com.norvezo.susuzhuan.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new WebActivityUnbinder<>(target, finder, source);
  }

  protected static class WebActivityUnbinder<T extends WebActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach its listener.
     */
    private View backView;

    private View goDoTaskView;

    protected WebActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups throw if the id is missing from the layout, and the quoted text names
      // the field in the message.
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      backView = view;
      // A debouncing listener ignores a click that arrives before the previous click's reset has
      // run on the main thread.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_go_do_task, "method 'onClick'");
      goDoTaskView = view;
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
      // A null target marks the bindings as already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.mWebView = null;

      backView.setOnClickListener(null);
      backView = null;
      goDoTaskView.setOnClickListener(null);
      goDoTaskView = null;

      this.target = null;
    }
  }
}
