/*
 * Binds the sign-in screen's views to the fields of a SignInActivity and routes clicks on three of
 * them to its onClick method. bind creates an unbinder whose constructor does every lookup against
 * the given source, so the fields are set as soon as bind returns. The unbinder keeps the target
 * and the three clicked views so that unbind can clear the fields and detach the listeners it
 * installed. unbind can succeed only once.
 */
package com.norvezo.susuzhuan.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;
import com.norvezo.susuzhuan.ui.view.SignCalendar;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call builds a new unbinder, and the caller must keep the returned object to release
        // this binding later.
        return new SignInActivityUnbinder<T>(target, finder, source);
    }

    protected static class SignInActivityUnbinder<T extends SignInActivity> implements Unbinder {
        /**
         * Set in the constructor and nulled by unbind, so a null value marks that unbinding is
         * done.
         */
        protected T target;

        private View backView;
        private View ruleView;
        private View signInView;

        protected SignInActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tv_userName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_userName'", TextView.class);
            target.tv_daysNum = finder.findRequiredViewAsType(source, R.id.tv_days_num, "field 'tv_daysNum'", TextView.class);
            target.tv_integration = finder.findRequiredViewAsType(source, R.id.tv_integration, "field 'tv_integration'", TextView.class);
            target.tv_tomorrowSignInIntegration = finder.findRequiredViewAsType(source, R.id.tv_tomorrow_signin_integration, "field 'tv_tomorrowSignInIntegration'", TextView.class);
            // The sign-in button is both a field and a click target, so it is looked up once as a
            // plain View, cast for the field, and kept in signInView so its listener can be
            // detached later. A missing view fails with an error naming both uses.
            View view = finder.findRequiredView(source, R.id.tv_sign_in, "field 'tv_signIn' and method 'onClick'");
            target.tv_signIn = finder.castView(view, R.id.tv_sign_in, "field 'tv_signIn'");
            signInView = view;
            // ButterKnife's debouncing listener ignores a click that follows too quickly after one
            // already handled, so a double tap does not send two sign-in requests.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view){
                    target.onClick(view);
                }
            });
            target.tv_calendarMonth = finder.findRequiredViewAsType(source, R.id.tv_calendar_month, "field 'tv_calendarMonth'", TextView.class);
            target.calendar = finder.findRequiredViewAsType(source, R.id.popupwindow_calendar, "field 'calendar'", SignCalendar.class);
            target.tv_memberLevel = finder.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_memberLevel'", TextView.class);
            target.iv_portrait = finder.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
            view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view){
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.img_sign_in_rule, "method 'onClick'");
            ruleView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view){
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws because target is nulled at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.tv_userName = null;
            target.tv_daysNum = null;
            target.tv_integration = null;
            target.tv_tomorrowSignInIntegration = null;
            target.tv_signIn = null;
            target.tv_calendarMonth = null;
            target.calendar = null;
            target.tv_memberLevel = null;
            target.iv_portrait = null;

            // The listeners must be removed because each anonymous listener holds the target, so
            // views that outlive the activity would otherwise keep it reachable.
            signInView.setOnClickListener(null);
            signInView = null;
            backView.setOnClickListener(null);
            backView = null;
            ruleView.setOnClickListener(null);
            ruleView = null;

            this.target = null;
        }
    }
}
