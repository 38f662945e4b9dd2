/*
 * Result callback for the logout request: each result goes to
 * PersonalInfoPresenter.deliverLogoutResult. The constructor is private, and of returns a new
 * instance on every call. That instance keeps the presenter referenced for as long as the
 * subscription holds the callback.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;


/**
 * Casts the result to Response before forwarding it to deliverLogoutResult. Any other type throws
 * ClassCastException here.
 */
final class LogoutSubscriber implements ResultCallback {
  private final PersonalInfoPresenter presenter;

  private LogoutSubscriber(PersonalInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object result) {
    presenter.deliverLogoutResult((Response)result);
  }

  public static ResultCallback of(PersonalInfoPresenter presenter) {
    return new LogoutSubscriber(presenter);
  }

  private static ResultCallback create(PersonalInfoPresenter presenter) {
    return new LogoutSubscriber(presenter);
  }
}
