/*
 * Binds ForgetPwdActivity's views and click handling through a Finder, and undoes that binding on
 * unbind. bind creates a ForgetPwdBinding. Its constructor fills five view fields on the target by
 * resource id and attaches debouncing click listeners to three views, each of which calls
 * target.onClick. The binding keeps its own references to those three clickable views so that
 * unbind can detach the listeners. unbind clears everything and throws if called a second time.
 */
package com.norvezo.susuzhuan.ui.forgetPwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new binding, and the returned Unbinder is the only handle for undoing it.
    return new ForgetPwdActivity$$ViewBinder.ForgetPwdBinding<>(target, finder, source);
  }

  protected static class ForgetPwdBinding<T extends ForgetPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener, and it is the same view object that is stored
     * in target.tv_getSms.
     */
    private View getSmsView;

    private View sureView;

    private View backView;

    protected ForgetPwdBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
      target.edt_pwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
      target.edt_verification = finder.findRequiredViewAsType(source, R.id.edt_verification, "field 'edt_verification'", EditText.class);
      // tv_getSms is looked up once as a plain View, then cast for the field and also kept for the
      // listener, so both share a single lookup.
      view = finder.findRequiredView(source, R.id.tv_getSms, "field 'tv_getSms' and method 'onClick'");
      target.tv_getSms = finder.castView(view, R.id.tv_getSms, "field 'tv_getSms'");
      getSmsView = view;
      // The debouncing listener collapses rapid repeat taps, so only one onClick runs per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_sure gets no field on the target, only the click route into onClick.
      view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      backView = view;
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
      // A cleared target marks the binding as used, so a second unbind fails loudly instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.edt_phone = null;
      target.edt_pwd = null;
      target.edt_verification = null;
      target.tv_getSms = null;

      // The listeners are removed because each anonymous listener holds target, and removing them
      // stops the views from keeping the activity reachable.
      getSmsView.setOnClickListener(null);
      getSmsView = null;
      sureView.setOnClickListener(null);
      sureView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
