/*
 * Connects BankCardWithdrawalActivity to its layout. It finds the title and bank text views and
 * sends taps on the back row and the bank-chooser row to the activity's onClick. The unbinder
 * created in bind keeps both clickable views so unbind can clear their listeners and null the
 * activity's fields. A second unbind throws, because target is already null.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class BankCardWithdrawalActivity$$ViewBinder<T extends BankCardWithdrawalActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BankCardWithdrawalUnbinder<>(target, finder, source);
    }

    /**
     * target is non-null from construction until unbind; the two view fields are held only so
     * unbind can detach them.
     */
    protected static class BankCardWithdrawalUnbinder<T extends BankCardWithdrawalActivity> implements Unbinder {

        protected T target;
        private View backView;
        private View chooseBankView;
        protected BankCardWithdrawalUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // A missing id or a view that is not a TextView makes this throw, with the field named
            // in the message.
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            target.tv_bank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
            backView = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // Both rows share target.onClick, which switches on the view id to decide what to do.
            chooseBankView = finder.findRequiredView(source, R.id.ll_choose_bank, "method 'onClick'");
            chooseBankView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Stops a repeated unbind from touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tv_title = null;
            target.tv_bank = null;

            // Detach first, then drop the reference, so neither view keeps a path to the activity
            // through its listener.
            backView.setOnClickListener(null);
            backView = null;
            chooseBankView.setOnClickListener(null);
            chooseBankView = null;

            this.target = null;
        }
    }
}
