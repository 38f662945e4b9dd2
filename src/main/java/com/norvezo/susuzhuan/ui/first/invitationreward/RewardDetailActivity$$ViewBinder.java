/*
 * Binds RewardDetailActivity's title and web view from the layout, and sends back-button clicks to
 * its onClick through a debouncing listener. The unbinder keeps the back view so that unbind can
 * remove its listener. It can be used once, and a second unbind throws.
 */
package com.norvezo.susuzhuan.ui.first.invitationreward;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class RewardDetailActivity$$ViewBinder<T extends RewardDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new RewardDetailUnbinder<>(target, finder, source);
  }

  protected static class RewardDetailUnbinder<T extends RewardDetailActivity> implements Unbinder {
    protected T target;

    private View backView;

    protected RewardDetailUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing tv_title, webview or rl_back id throws here, with the description string naming
      // the field or method.
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared before target is nulled, so the activity holds no bound views once it
      // is unbound.
      target.tv_title = null;
      target.mWebView = null;

      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
