/*
 * Result callback for the member info request: the result, whatever its type, goes unchanged to
 * PersonalInfoPresenter.deliverMemberInfo. The constructor is private, and each call to of returns
 * a new instance that holds the presenter.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.base1.ResultCallback;


/**
 * Passes the raw result on without casting; the String cast happens in deliverMemberInfo.
 */
final class MemberInfoSubscriber implements ResultCallback {
  private final PersonalInfoPresenter presenter;

  private MemberInfoSubscriber(PersonalInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object result) {
    presenter.deliverMemberInfo(result);
  }

  public static ResultCallback of(PersonalInfoPresenter presenter) {
    return new MemberInfoSubscriber(presenter);
  }

  private static ResultCallback create(PersonalInfoPresenter presenter) {
    return new MemberInfoSubscriber(presenter);
  }
}
