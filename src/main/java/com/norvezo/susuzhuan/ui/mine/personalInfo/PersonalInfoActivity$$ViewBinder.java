/*
 * Connects PersonalInfoActivity's view fields and click handlers to its inflated layout through
 * ButterKnife's Finder, and disconnects them again. bind only creates a ViewUnbinder, and that
 * constructor does all the lookups. The fourteen fields are filled first. After that, thirteen
 * views get a listener, and every listener calls the activity's single onClick, which branches on
 * the view id. unbind reverses both steps, so it must run at most once for each bind.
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

/**
 * ButterKnife 的绑定器
 */

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ViewBinder<T> {
  /**
   * target is the activity whose fields get filled, and source is what the Finder searches for the
   * ids. Keep the returned Unbinder, because it is the only handle that can later clear the
   * bindings.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each view that received a listener, so unbind can detach exactly those
   * listeners. All of these references are non-null from the end of the constructor until unbind
   * runs.
   */
  protected static class ViewUnbinder<T extends PersonalInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The per-view fields also cover rows that have no field on the target, such as back, logout
     * and area. Without them, unbind could not reach those views to remove their listeners.
     */
    private View viewBindWechat;

    private View viewBindQq;

    private View viewBindSina;

    private View viewBack;

    private View viewLoginOut;

    private View viewArea;

    private View viewGender;

    private View viewBirthDate;

    private View viewNickName;

    private View viewInviteCode;

    private View viewPortrait;

    private View viewPhone;

    private View viewQrCode;

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws during
     * construction. The quoted description, for example "field 'tv_title'", only goes into that
     * error message.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // This one local is reused for each clickable view in turn, and is copied into its own field
      // before being overwritten.
      View view;
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.img_portrait = finder.findRequiredViewAsType(source, R.id.img_portrait, "field 'img_portrait'", ImageView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_wechat = finder.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
      target.tv_qq = finder.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
      target.tv_sina = finder.findRequiredViewAsType(source, R.id.tv_sina, "field 'tv_sina'", TextView.class);
      target.tv_nickName = finder.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nickName'", TextView.class);
      target.tv_gender = finder.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
      target.tv_birthDate = finder.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tv_birthDate'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_inviteCode = finder.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_inviteCode'", TextView.class);
      // For the three bind rows, a single lookup serves both the RelativeLayout field and the
      // click listener, which is why the description names both.
      view = finder.findRequiredView(source, R.id.rl_bind_wechat, "field 'rl_bindWechat' and method 'onClick'");
      target.rl_bindWechat = (RelativeLayout)  finder.castView(view, R.id.rl_bind_wechat, "field 'rl_bindWechat'");
      viewBindWechat = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a row runs
      // onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All thirteen listeners forward the clicked view unchanged, and the activity tells the
          // rows apart by getId().
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bind_qq, "field 'rl_bindQQ' and method 'onClick'");
      target.rl_bindQQ = (RelativeLayout)  finder.castView(view, R.id.rl_bind_qq, "field 'rl_bindQQ'");
      viewBindQq = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bind_sina, "field 'rl_bindSina' and method 'onClick'");
      target.rl_bindSina = (RelativeLayout)  finder.castView(view, R.id.rl_bind_sina, "field 'rl_bindSina'");
      viewBindSina = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The back button and the rows after it have no field on the target; they are looked up only
      // to attach the listener.
      view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
      viewBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
      viewLoginOut = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_area, "method 'onClick'");
      viewArea = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
      viewGender = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_birth_date, "method 'onClick'");
      viewBirthDate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
      viewNickName = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_invite_code, "method 'onClick'");
      viewInviteCode = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_portrait, "method 'onClick'");
      viewPortrait = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
      viewPhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_qr_code, "method 'onClick'");
      viewQrCode = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * The null check makes a second call throw instead of dereferencing the already-cleared view
     * fields. Target fields are nulled first, then listeners are detached, and the target
     * reference is dropped last.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title = null;
      target.img_portrait = null;
      target.tv_phone = null;
      target.tv_wechat = null;
      target.tv_qq = null;
      target.tv_sina = null;
      target.tv_nickName = null;
      target.tv_gender = null;
      target.tv_birthDate = null;
      target.tv_area = null;
      target.tv_inviteCode = null;
      target.rl_bindWechat = null;
      target.rl_bindQQ = null;
      target.rl_bindSina = null;

      // Detaching removes the anonymous listeners, which capture the target, so the views no
      // longer keep the activity reachable.
      viewBindWechat.setOnClickListener(null);
      viewBindWechat = null;
      viewBindQq.setOnClickListener(null);
      viewBindQq = null;
      viewBindSina.setOnClickListener(null);
      viewBindSina = null;
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewLoginOut.setOnClickListener(null);
      viewLoginOut = null;
      viewArea.setOnClickListener(null);
      viewArea = null;
      viewGender.setOnClickListener(null);
      viewGender = null;
      viewBirthDate.setOnClickListener(null);
      viewBirthDate = null;
      viewNickName.setOnClickListener(null);
      viewNickName = null;
      viewInviteCode.setOnClickListener(null);
      viewInviteCode = null;
      viewPortrait.setOnClickListener(null);
      viewPortrait = null;
      viewPhone.setOnClickListener(null);
      viewPhone = null;
      viewQrCode.setOnClickListener(null);
      viewQrCode = null;

      // A null target is the marker the check at the top of unbind tests on a repeat call.
      this.target = null;
    }
  }
}
