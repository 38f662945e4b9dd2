package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.base1.ResultCallback;
import com.norvezo.susuzhuan.bean.Response;


/**
 * Casts the result to Response before forwarding it to notifyCancelled. Any other type throws
 * ClassCastException here.
 */
final class ResponseBindSubscriber implements ResultCallback {
  private final PersonalInfoPresenter presenter;

  private ResponseBindSubscriber(PersonalInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object result) {
    presenter.notifyCancelled((Response)result);
  }

  public static ResultCallback of(PersonalInfoPresenter presenter) {
    return new ResponseBindSubscriber(presenter);
  }

  private static ResultCallback create(PersonalInfoPresenter presenter) {
    return new ResponseBindSubscriber(presenter);
  }
}
