/*
 * Dialog click listener that passes the dialog and the button index to
 * PersonalInfoActivity.closeWithoutSaving. The constructor is private, and of returns a new
 * instance for each call. A dialog that keeps this listener also keeps the activity given to of.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Forwards the dialog click to closeWithoutSaving on the activity. Each call to of builds a fresh
 * instance.
 */
final class PersonalInfoCloseClickListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoCloseClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.closeWithoutSaving(dialog, which);
  }

  public static DialogInterface.OnClickListener of(PersonalInfoActivity activity) {
    return new PersonalInfoCloseClickListener(activity);
  }

  private static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoCloseClickListener(activity);
  }
}
