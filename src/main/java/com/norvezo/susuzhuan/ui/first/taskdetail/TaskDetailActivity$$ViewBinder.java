/*
 * Binds TaskDetailActivity's annotated view fields to views found by id, routes clicks from three
 * views to the activity's onClick, and undoes all of it on unbind. bind only creates a
 * ViewUnbinder, whose constructor does every lookup at once. Required lookups throw when a view is
 * missing, so each of these ids must exist in the activity's layout. The unbinder keeps the target
 * and the three clickable views so that it can later clear both the fields and the listeners.
 */
package com.norvezo.susuzhuan.ui.first.taskdetail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvezo.susuzhuan.R;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new TaskDetailActivity$$ViewBinder.ViewUnbinder(target, finder, source);
    }

    protected static class ViewUnbinder<T extends TaskDetailActivity> implements Unbinder {
        protected T target;
        private View acceptTaskView;
        private View submitTaskView;
        /**
         * The back view has no field on the activity, so this reference is the only one kept for
         * it and is needed to remove its listener in unbind.
         */
        private View backView;

        protected ViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.pager = finder.findRequiredViewAsType(source, R.id.pager_financial_detail, "field 'pager'", ViewPager.class);
            target.psts = finder.findRequiredViewAsType(source, R.id.tabs_financial_detail, "field 'psts'", PagerSlidingTabStrip.class);
            target.img_logo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
            target.tv_platformName = finder.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platformName'", TextView.class);
            target.tv_taskTip = finder.findRequiredViewAsType(source, R.id.tv_task_tip, "field 'tv_taskTip'", TextView.class);
            target.tv_residueTime = finder.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tv_residueTime'", TextView.class);
            target.tv_residueMoney = finder.findRequiredViewAsType(source, R.id.tv_residue_money, "field 'tv_residueMoney'", TextView.class);
            target.iv_background = finder.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
            // Lookup and cast are split here because the same view is used both for the field and
            // for the click listener. The description string names both, so an error message
            // points at whichever binding failed.
            View view = finder.findRequiredView(source, R.id.tv_accept_task, "field 'tv_acceptTask' and method 'onClick'");
            target.tv_acceptTask = finder.castView(view, R.id.tv_accept_task, "field 'tv_acceptTask'");
            this.acceptTaskView = view;
            // ButterKnife's debouncing listener ignores further clicks until the current one has
            // been dispatched, so a quick double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_submit_task, "field 'tv_submitTask' and method 'onClick'");
            target.tv_submitTask = finder.castView(view, R.id.tv_submit_task, "field 'tv_submitTask'");
            this.submitTaskView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // Only a listener is attached for rl_back. The activity handles it in the same onClick
            // and tells it apart by view id.
            view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            this.backView = view;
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
            // A second unbind finds target already null and throws, so callers must unbind exactly
            // once.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.pager = null;
                target.psts = null;
                target.img_logo = null;
                target.tv_platformName = null;
                target.tv_taskTip = null;
                target.tv_residueTime = null;
                target.tv_residueMoney = null;
                target.iv_background = null;
                target.tv_acceptTask = null;
                target.tv_submitTask = null;
                // Listeners are removed before the view references are dropped, so the views no
                // longer hold anonymous listeners that refer to the activity.
                this.acceptTaskView.setOnClickListener(null);
                this.acceptTaskView = null;
                this.submitTaskView.setOnClickListener(null);
                this.submitTaskView = null;
                this.backView.setOnClickListener(null);
                this.backView = null;
                this.target = null;
            }
        }
    }
}
