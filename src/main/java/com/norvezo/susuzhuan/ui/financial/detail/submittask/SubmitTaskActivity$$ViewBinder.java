/*
 * Wires the views of the submit-task screen into SubmitTaskActivity's fields and click handler,
 * then clears them again. bind creates a ViewUnbinder. Its constructor finds each required view by
 * id, assigns it to the matching activity field, and routes clicks on the submit button and the
 * back area to the activity's onClick. unbind reverses this: it nulls the fields, detaches both
 * listeners and drops the target, so a second call throws.
 */
package com.norvezo.susuzhuan.ui.financial.detail.submittask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class SubmitTaskActivity$$ViewBinder<T extends SubmitTaskActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends SubmitTaskActivity> implements Unbinder {
        protected T target;

        private View backView;

        private View submitView;

        /**
         * Each findRequired call fails immediately if the layout lacks that id, so every id listed
         * here must exist in the activity's layout.
         */
        protected ViewUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_name = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_idcard = finder.findRequiredViewAsType(source, R.id.ll_idcard, "field 'll_idcard'", LinearLayout.class);
    // The submit button is both a field and a click source, so it is found once as a View, cast
    // for the field, and kept in submitView so unbind can detach its listener.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    submitView = view;
    // The butterknife debouncing listener drops a second click that arrives right after the first,
    // so one tap cannot start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.edt_phone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_name = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_idcard = finder.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edt_idcard'", EditText.class);
    // The back area has no field on the activity; it is kept only in backView so that its listener
    // can be removed later.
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
            // A null target means unbind already ran, and a repeated call is rejected rather than
            // ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_title = null;
            target.ll_phone = null;
            target.ll_name = null;
            target.ll_idcard = null;
            target.tv_submit = null;
            target.edt_phone = null;
            target.edt_name = null;
            target.edt_idcard = null;

            submitView.setOnClickListener(null);
            submitView = null;
            backView.setOnClickListener(null);
            backView = null;

            this.target = null;
        }
    }
}
