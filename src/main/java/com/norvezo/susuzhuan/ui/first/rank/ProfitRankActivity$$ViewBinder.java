/*
 * Binds ProfitRankActivity's views in the form ButterKnife expects. The constructor fills the
 * title, tv_fans, pager and tab strip fields by id. It attaches debounced click listeners to
 * tv_fans and rl_back, and both forward to the activity's onClick. unbind clears those fields,
 * removes both listeners and drops the stored views, and it throws IllegalStateException if called
 * twice.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;

public class ProfitRankActivity$$ViewBinder<T extends ProfitRankActivity> implements ViewBinder<T> {

    protected static class ProfitRankUnbinder<T extends ProfitRankActivity> implements Unbinder {
        protected T target;

        private View tvFansView;

        private View rlBackView;

        protected ProfitRankUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
                    TextView.class);

            // tv_fans is both a field and a click target. The view is found once as a plain View
            // and then cast, so the same reference serves the field and the listener.
            View view= finder.findRequiredView(source, R.id.tv_fans, "field 'tv_fans' and method 'onClick'");
            // castView converts to the field's TextView type and fails with the quoted description
            // if the type does not match.
            target.tv_fans = finder.castView(view,R.id.tv_fans, "field 'tv_fans'");
            // Stored so unbind can remove its listener later.
            tvFansView=view;
            tvFansView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });

            // The pager and the tab strip are typed lookups; a missing id or wrong type fails
            // here.
            target.pager = finder.findRequiredViewAsType(source, R.id.pager_profit_rank, "field 'pager'",
                    ViewPager.class);
            target.psts = finder.findRequiredViewAsType(source, R.id.tabs_profit_rank, "field 'psts'",
                    PagerSlidingTabStrip.class);

            // 事件绑定
            this.rlBackView=finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            // rl_back and tv_fans share the activity's onClick, which switches on the view id.
            this.rlBackView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v){
                    target.onClick(v);
                }
            });

        }

        @Override
        public void unbind() {
            // A local copy keeps the null check and the clearing on one reference.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.tv_title = null;
            target.tv_fans=null;
            target.pager = null;
            target.psts = null;
            // 移除事件绑定
            tvFansView.setOnClickListener(null);
            // Both anonymous listeners capture target, so each is detached and its view dropped to
            // release the activity.
            tvFansView=null;
            rlBackView.setOnClickListener(null);
            rlBackView=null;

            // Marks the unbinder as spent, which the check at the top relies on.
            this.target = null;
        }

    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ProfitRankUnbinder<>(target, finder, source);
    }

}
