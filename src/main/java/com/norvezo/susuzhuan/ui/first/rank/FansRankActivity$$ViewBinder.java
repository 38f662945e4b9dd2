/*
 * Binds FansRankActivity's views in the form ButterKnife expects. bind creates an unbinder that
 * looks up the title TextView and the fans ListView by id and stores them in the activity's
 * fields. It also attaches a debounced click handler to the back row that calls the activity's
 * onClick. unbind reverses all of this and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.norvezo.susuzhuan.ui.first.rank;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class FansRankActivity$$ViewBinder<T extends FansRankActivity> implements ViewBinder<T> {

    protected static class FansRankUnbinder<T extends FansRankActivity> implements Unbinder {
        protected T target;

        private View backView;

        protected FansRankUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is absent or of another type, and the quoted
            // text names the field in that error.
            target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
                    TextView.class);
            target.lv_fans = finder.findRequiredViewAsType(source, R.id.lv_fans,"field 'lv_fans'",
                    ListView.class);

            // 事件绑定
            this.backView=finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
            // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on back
            // reaches onClick once.
            this.backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v){
                    target.onClick(v);
                }
            });

        }

        @Override
        public void unbind() {
            // The field is copied into a local so the null check and the clearing below act on the
            // same reference.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.tv_title = null;
            target.lv_fans = null;
            // 移除事件绑定
            backView.setOnClickListener(null);
            // The anonymous listener captures target, so removing it from the view and dropping
            // the view reference keeps the activity from being held after unbinding.
            backView=null;

            // Nulling target marks this unbinder as used; the check at the top depends on it.
            this.target = null;
        }

    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FansRankUnbinder<>(target, finder, source);
    }

}
