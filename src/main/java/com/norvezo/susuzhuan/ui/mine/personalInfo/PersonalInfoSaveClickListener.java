/*
 * Dialog click listener bound to one PersonalInfoActivity: every click calls saveProfile on it,
 * passing the dialog and the button index unchanged. The constructor is private, and of builds a
 * new instance for each call, so separate dialogs never share one.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Forwards the dialog and the button index to saveProfile. The activity stays referenced until
 * the dialog releases this listener.
 */
final class PersonalInfoSaveClickListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoSaveClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.saveProfile(dialog, which);
  }

  public static DialogInterface.OnClickListener of(PersonalInfoActivity activity) {
    return new PersonalInfoSaveClickListener(activity);
  }

  private static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoSaveClickListener(activity);
  }
}
