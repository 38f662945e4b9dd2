/*
 * Connects RegisterActivity to its registration layout. Six views are looked up into the
 * activity's fields. Three views, namely the SMS-code button, the register button and the back
 * row, get debounced listeners that all forward to the single onClick, which tells them apart by
 * id. Each listening view has its own field so that unbind can detach its listener. unbind also
 * nulls the activity's view fields and may run only once.
 */
package com.norvezo.susuzhuan.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new RegisterBinding<>(target, finder, source);
  }

  protected static class RegisterBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    private View smsClickView;

    private View registerClickView;

    private View backClickView;

    protected RegisterBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
      target.edt_pwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
      target.edt_verification = finder.findRequiredViewAsType(source, R.id.edt_verification, "field 'edt_verification'", EditText.class);
      target.edt_invitation = finder.findRequiredViewAsType(source, R.id.edt_invitation, "field 'edt_invitation'", EditText.class);
      View view;
      // tv_getSms is both a bound field and a click source. It is looked up once, and that same
      // view is cast for the field and given the listener.
      view = finder.findRequiredView(source, R.id.tv_getSms, "field 'tv_getSms' and method 'onClick'");
      target.tv_getSms = finder.castView(view, R.id.tv_getSms, "field 'tv_getSms'");
      smsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The local view variable is reused for each lookup, and the per-view fields keep the
      // references that unbind needs.
      view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
      registerClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      backClickView = view;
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
      // This guard stops a second unbind from running, since by then the click-view fields are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.edt_phone = null;
      target.edt_pwd = null;
      target.edt_verification = null;
      target.edt_invitation = null;
      // The field is cleared here, and its listener is removed below through smsClickView, which
      // is the same view.
      target.tv_getSms = null;
      smsClickView.setOnClickListener(null);
      smsClickView = null;
      registerClickView.setOnClickListener(null);
      registerClickView = null;
      backClickView.setOnClickListener(null);
      backClickView = null;
      this.target = null;
    }
  }
}
