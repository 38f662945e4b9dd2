/*
 * Binds ContactUsActivity's three text fields to their views and sends taps on the back, phone and
 * email rows to its single onClick, then undoes all of this on unbind. bind builds a
 * ContactUsUnbinder, and that constructor does every lookup. The unbinder keeps the three
 * clickable views so unbind can detach their listeners later. Call unbind at most once per bind,
 * because a second call finds target already null and throws.
 */
package com.norvezo.susuzhuan.ui.mine.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ContactUsUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity and the three clickable views; target acts as the live-binding
     * flag, set in the constructor and cleared at the end of unbind.
     */
    protected static class ContactUsUnbinder<T extends ContactUsActivity> implements Unbinder {

        protected T target;
        private View backView;
        private View phoneView;
        private View emailView;
        protected ContactUsUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws if the id is missing from source or the view is not a
            // TextView, and the quoted text names the field in that error.
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            target.tv_servicePhone = finder.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tv_servicePhone'", TextView.class);
            target.tv_serviceEmail = finder.findRequiredViewAsType(source, R.id.tv_service_email, "field 'tv_serviceEmail'", TextView.class);
            backView = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            // Every listener forwards to the same target.onClick, which tells the rows apart by
            // view id; the ButterKnife debouncing wrapper keeps quick repeated taps from each
            // reaching it.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            phoneView = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
            phoneView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            emailView = finder.findRequiredView(source, R.id.ll_email, "method 'onClick'");
            emailView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            // Because this.target is nulled only as the last step, any second call is caught by
            // this check.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tv_title = null;
            target.tv_servicePhone = null;
            target.tv_serviceEmail = null;

            // Listeners are removed before the references are dropped, since each anonymous
            // listener captures target and would otherwise keep the activity reachable from its
            // view.
            backView.setOnClickListener(null);
            backView = null;
            phoneView.setOnClickListener(null);
            phoneView = null;
            emailView.setOnClickListener(null);
            emailView = null;

            this.target = null;
        }
    }
}
