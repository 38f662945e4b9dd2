/*
 * Binds ChangePwdActivity's annotated fields to views in a given source and attaches click
 * listeners that forward to its onClick. bind creates a ChangePwdUnbinder, whose constructor does
 * all the lookups and wiring. The unbinder keeps the target and both clickable views so that
 * unbind can null the fields and detach the listeners, and it allows exactly one unbind.
 */
package com.norvezo.susuzhuan.ui.mine.changepwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ChangePwdUnbinder<>(target, finder, source);
    }

    protected static class ChangePwdUnbinder<T extends ChangePwdActivity> implements Unbinder {
        protected T target;
        private View
                sureView,
                backView;

        protected ChangePwdUnbinder(final T target, Finder finder, Object source) {
            this.target = target;


            // findRequiredViewAsType fails with an exception naming the quoted field if the id is
            // missing from the layout or has the wrong type.
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            target.edt_pwd = finder.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
            target.edt_newPwd = finder.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edt_newPwd'", EditText.class);

            // Both clickable views forward to the same target.onClick, which tells them apart by
            // view id; DebouncingOnClickListener drops rapid repeat taps.
            View v2 = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
            sureView = v2;
            v2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            View v3 = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            backView = v3;
            v3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call throws instead of touching
            // cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_title = null;
            target.edt_pwd = null;
            target.edt_newPwd = null;

            sureView.setOnClickListener(null);
            sureView = null;
            backView.setOnClickListener(null);
            backView = null;

            this.target = null;
        }
    }
}
