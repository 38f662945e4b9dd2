/*
 * Binds the invitation screen's title, reward-detail label and web view into
 * InvitationRewardActivity fields, and sends clicks on the back, invite-friend and reward-detail
 * views to its onClick. bind creates an unbinder whose constructor does every lookup at once. The
 * unbinder keeps the three clickable views so that unbind can detach their listeners. It holds the
 * only reference to the target and can be used once: unbind clears everything, and a second call
 * throws.
 */
package com.norvezo.susuzhuan.ui.first.invitationreward;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvezo.susuzhuan.R;

public class InvitationRewardActivity$$ViewBinder<T extends InvitationRewardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InvitationRewardUnbinder<>(target, finder, source);
  }

  protected static class InvitationRewardUnbinder<T extends InvitationRewardActivity> implements Unbinder {
    protected T target;

    private View backView;

    private View inviteFriendView;

    private View fansView;

    /**
     * Each findRequired... call throws if the id is absent from source, and the quoted description
     * names the field or method in the error message. The tv_fans view is looked up once and
     * serves both as the tv_reward_detail field and as a click source.
     */
    protected InvitationRewardUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_fans, "field 'tv_reward_detail' and method 'onClick'");
      target.tv_reward_detail = finder.castView(view, R.id.tv_fans, "field 'tv_reward_detail'");
      fansView = view;
      // A debouncing listener drops a click that arrives while an earlier one is still pending, so
      // a double tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_invitation_friend, "method 'onClick'");
      inviteFriendView = view;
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
      // A null target marks an earlier unbind, so a repeated call fails at once instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.tv_reward_detail = null;
      target.mWebView = null;

      // Listeners are removed before the references are dropped, so these views no longer call
      // back into the unbound activity.
      fansView.setOnClickListener(null);
      fansView = null;
      backView.setOnClickListener(null);
      backView = null;
      inviteFriendView.setOnClickListener(null);
      inviteFriendView = null;

      this.target = null;
    }
  }
}
