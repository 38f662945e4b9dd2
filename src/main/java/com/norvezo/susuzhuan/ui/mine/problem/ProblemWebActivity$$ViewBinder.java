/*
 * Binds ProblemWebActivity's title text, web view and exit text fields to views found by id, and
 * routes clicks on the exit text and the back layout to the activity's onClick. bind only creates
 * a ProblemWebBinding, whose constructor does every lookup at once. unbind undoes that work by
 * clearing the fields and the listeners, and it may run only once.
 */
package com.norvezo.susuzhuan.ui.mine.problem;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class ProblemWebActivity$$ViewBinder<T extends ProblemWebActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned Unbinder holds the target, and calling its unbind is the only way to
        // release those references.
        return new ProblemWebActivity$$ViewBinder.ProblemWebBinding<T>(target, finder, source);
    }

    protected static class ProblemWebBinding<T extends ProblemWebActivity> implements Unbinder {
        protected T target;

        /**
         * The clicked views are kept here so unbind can detach their listeners; rl_back has no
         * field on the activity, so this is its only reference.
         */
        private View viewTvExit;
        private View viewRlBack;

        protected ProblemWebBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
            // tv_exit is first found as a plain View because it is both a field and a click
            // source; castView then types it for the field.
            view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onClick'");
            target.tv_exit = (TextView)finder.castView(view, R.id.tv_exit, "field 'tv_exit'");
            viewTvExit = view;
            // The listener is debounced, so a second tap that arrives before the first is handled
            // does not reach onClick again.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            viewRlBack = view;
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
            // A second unbind fails here, because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_title = null;
            target.mWebView = null;
            target.tv_exit = null;

            // Clearing the listeners stops these views from holding the anonymous listeners that
            // captured target.
            viewTvExit.setOnClickListener(null);
            viewTvExit = null;
            viewRlBack.setOnClickListener(null);
            viewRlBack = null;

            this.target = null;
        }
    }
}
