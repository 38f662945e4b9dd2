/*
 * Result callback for the platform-binding request: each result goes to
 * PersonalInfoPresenter.deliverBindResult. The constructor is private, and of returns a new
 * instance on every call. That instance keeps the presenter referenced for as long as the
 * subscription holds the callback.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;


/**
 * Casts the result to Response before forwarding it to deliverBindResult. Any other type throws
 * ClassCastException here.
 */
final class BindPlatformSubscriber implements ResultCallback {
  private final PersonalInfoPresenter presenter;

  private BindPlatformSubscriber(PersonalInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object result) {
    presenter.deliverBindResult((Response)result);
  }

  public static ResultCallback of(PersonalInfoPresenter presenter) {
    return new BindPlatformSubscriber(presenter);
  }

  private static ResultCallback create(PersonalInfoPresenter presenter) {
    return new BindPlatformSubscriber(presenter);
  }
}
