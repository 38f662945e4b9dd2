/*
 * Binds PhoneRechargeActivity's title and amount text views and sends taps on the back and amount
 * rows to its onClick. The unbinder made in bind holds both clickable views so unbind can remove
 * their listeners, then null the activity fields and its own target. A null target marks a
 * finished binding, and a second unbind throws.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class PhoneRechargeActivity$$ViewBinder<T extends PhoneRechargeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PhoneRechargeUnbinder<>(target, finder, source);
    }

    /**
     * target, backView and moneyView are live only between construction and unbind.
     */
    protected static class PhoneRechargeUnbinder<T extends PhoneRechargeActivity> implements Unbinder {

        protected T target;
        private View backView;
        private View moneyView;
        protected PhoneRechargeUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            // tv_money must exist in the layout as a TextView, or binding fails here with the
            // field named.
            target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
            backView = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // The amount row is kept only so it can be detached later; its clicks reach
            // target.onClick, which checks the id.
            moneyView = finder.findRequiredView(source, R.id.ll_money, "method 'onClick'");
            moneyView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Rejects a repeated unbind before any field is touched.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tv_title = null;
            target.tv_money = null;

            // Listeners go before the references, so neither view keeps a path back to the
            // activity.
            backView.setOnClickListener(null);
            backView = null;
            moneyView.setOnClickListener(null);
            moneyView = null;

            this.target = null;
        }
    }
}
