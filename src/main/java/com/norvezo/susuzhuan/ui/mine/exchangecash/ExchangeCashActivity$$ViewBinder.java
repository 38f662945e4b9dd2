/*
 * Binds ExchangeCashActivity's title view and five clickable rows, the back row and four option
 * rows, all of which send taps to its single onClick. bind returns an ExchangeCashUnbinder that
 * keeps every clickable view. unbind clears each listener, drops each view and nulls the title
 * field. Calls must pair up as one unbind per bind, since a repeated unbind throws
 * IllegalStateException.
 */
package com.norvezo.susuzhuan.ui.mine.exchangecash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class ExchangeCashActivity$$ViewBinder<T extends ExchangeCashActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ExchangeCashUnbinder<>(target, finder, source);
    }

    /**
     * target marks the binding as live; it is set first in the constructor and cleared last in
     * unbind.
     */
    protected static class ExchangeCashUnbinder<T extends ExchangeCashActivity> implements Unbinder {

        protected T target;
        private View backView;
        private View wechatWithdrawalView;
        private View alipayWithdrawalView;
        private View bankCardWithdrawalView;
        private View phoneRechargeView;
        protected ExchangeCashUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Only the title is injected into the activity; the rows are looked up just to attach
            // listeners and are held here, not on the activity.
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            // findRequiredView throws if rl_back is absent, quoting the method name in the
            // message.
            backView = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            // The ButterKnife debouncing wrapper calls doClick for a tap, which keeps quick
            // repeated taps from each reaching onClick.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // Each option row passes the tapped view itself, so onClick can choose the screen to
            // open by its id.
            wechatWithdrawalView = finder.findRequiredView(source, R.id.rl_wechat_withdrawal, "method 'onClick'");
            wechatWithdrawalView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            alipayWithdrawalView = finder.findRequiredView(source, R.id.rl_alipay_withdrawal, "method 'onClick'");
            alipayWithdrawalView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            bankCardWithdrawalView = finder.findRequiredView(source, R.id.rl_bank_card_withdrawal, "method 'onClick'");
            bankCardWithdrawalView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            phoneRechargeView = finder.findRequiredView(source, R.id.rl_phone_recharge, "method 'onClick'");
            phoneRechargeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Any second call lands here, because this.target was nulled at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tv_title = null;

            // Listeners are cleared before the views are dropped, since each anonymous listener
            // captures target and would keep the activity reachable.
            backView.setOnClickListener(null);
            backView = null;
            wechatWithdrawalView.setOnClickListener(null);
            wechatWithdrawalView = null;
            alipayWithdrawalView.setOnClickListener(null);
            alipayWithdrawalView = null;
            bankCardWithdrawalView.setOnClickListener(null);
            bankCardWithdrawalView = null;
            phoneRechargeView.setOnClickListener(null);
            phoneRechargeView = null;

            this.target = null;
        }
    }
}
