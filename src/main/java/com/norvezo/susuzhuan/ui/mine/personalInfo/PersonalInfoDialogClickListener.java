package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Forwards the dialog and the button index to onIgnoreClick. The dialog button this listener is
 * attached to decides when that runs.
 */
final class PersonalInfoDialogClickListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoDialogClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onIgnoreClick(dialog, which);
  }

  public static DialogInterface.OnClickListener of(PersonalInfoActivity activity) {
    return new PersonalInfoDialogClickListener(activity);
  }

  private static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoDialogClickListener(activity);
  }
}
