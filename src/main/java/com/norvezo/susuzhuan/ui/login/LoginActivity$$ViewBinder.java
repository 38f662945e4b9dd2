/*
 * Attaches LoginActivity's views and click handling. The constructor finds each view by id in
 * source, assigns the typed views to the activity's fields, and sends clicks on the register,
 * forgot-password, login and back views to target.onClick. References to those four views are kept
 * here so unbind can remove their listeners. unbind also nulls every activity field it filled and
 * is single-use, because target is nulled at the end and a repeat call throws.
 */
package com.norvezo.susuzhuan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

/**
 * All lookups happen in the ViewUnbinder constructor. The returned object must be kept and unbound
 * when the activity's views go away.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends LoginActivity> implements Unbinder {
        /**
         * Cleared by unbind, so a null value marks the bindings as already released.
         */
        protected T target;

        private View viewFastRegister;

        private View viewForgetPwd;

        private View viewLogin;

        private View viewBack;

        protected ViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Holds each clickable view in turn. Lookups are required ones that fail on a missing
            // id, so the layout must provide every id bound here.
            View view;
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_fast_register, "field 'tv_fastRegister' and method 'onClick'");
            target.tv_fastRegister = finder.castView(view, R.id.tv_fast_register, "field 'tv_fastRegister'");
            viewFastRegister = view;
            // The debouncing listener ignores a second click until the first has been processed,
            // so a fast double tap calls onClick only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forgetPwd' and method 'onClick'");
            target.tv_forgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tv_forgetPwd'");
            viewForgetPwd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.edt_name = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
            target.edt_pwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
            // tv_login and rl_back have no matching field on LoginActivity; they are kept only so
            // their listeners can be detached later.
            view = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
            viewLogin = view;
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
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_title = null;
            target.tv_fastRegister = null;
            target.tv_forgetPwd = null;
            target.edt_name = null;
            target.edt_pwd = null;

            // Detaching the listeners first means the views stop referencing the anonymous
            // listeners, and through them the activity.
            viewFastRegister.setOnClickListener(null);
            viewFastRegister = null;
            viewForgetPwd.setOnClickListener(null);
            viewForgetPwd = null;
            viewLogin.setOnClickListener(null);
            viewLogin = null;
            viewBack.setOnClickListener(null);
            viewBack = null;

            this.target = null;
        }
    }
}
