package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Forwards the dialog and the button index to finishActivity. The activity stays referenced until
 * the dialog releases this listener.
 */
final class PersonalInfoFinishClickListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoFinishClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finishActivity(dialog, which);
  }

  public static DialogInterface.OnClickListener of(PersonalInfoActivity activity) {
    return new PersonalInfoFinishClickListener(activity);
  }

  private static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoFinishClickListener(activity);
  }
}
