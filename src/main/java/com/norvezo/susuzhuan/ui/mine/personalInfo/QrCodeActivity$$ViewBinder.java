/*
 * Wires QrCodeActivity's views for Butter Knife. bind builds a holder whose constructor looks up
 * four required views in source and stores them in the activity's fields. It also fetches the back
 * and save views and attaches debounced click listeners to both, each routing to target.onClick.
 * unbind reverses this: it nulls the fields, detaches and drops both listeners, and clears target.
 * The holder is good for one bind and one unbind.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new QrCodeActivityBoundViews<>(target, finder, source);
    }

    protected static class QrCodeActivityBoundViews<T extends QrCodeActivity> implements Unbinder {
        protected T target;
        private View saveButton;
        private View backButton;

        /**
         * Each findRequired lookup fails at bind time if its id is absent from source, and the
         * typed lookups also fail if the view has the wrong class. The quoted strings only label
         * that failure.
         */
        protected QrCodeActivityBoundViews(final T target, Finder finder, Object source) {
            this.target = target;
            target.iv_portrait = finder.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
            target.iv_qrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qrCode'", ImageView.class);
            target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
            target.rl_qrCode = finder.findRequiredViewAsType(source, R.id.rl_qr_code, "field 'rl_qrCode'", RelativeLayout.class);
            backButton = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
            // Both listeners send the clicked view itself to target.onClick, which tells back from
            // save by its id.
            backButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            saveButton = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
            saveButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Target is cleared last, so a second unbind throws here instead of calling
            // setOnClickListener on buttons that are already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.iv_portrait = null;
            target.iv_qrCode = null;
            target.tv1 = null;
            target.rl_qrCode = null;

            backButton.setOnClickListener(null);
            backButton = null;
            saveButton.setOnClickListener(null);
            saveButton = null;

            this.target = null;
        }
    }
}
