package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.base1.ResultCallback;


/**
 * Passes the raw result on without casting; the String cast happens in onStringResult.
 */
final class StringResultSubscriber implements ResultCallback {
  private final PersonalInfoPresenter presenter;

  private StringResultSubscriber(PersonalInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(Object result) {
    presenter.onStringResult(result);
  }

  public static ResultCallback of(PersonalInfoPresenter presenter) {
    return new StringResultSubscriber(presenter);
  }

  private static ResultCallback create(PersonalInfoPresenter presenter) {
    return new StringResultSubscriber(presenter);
  }
}
