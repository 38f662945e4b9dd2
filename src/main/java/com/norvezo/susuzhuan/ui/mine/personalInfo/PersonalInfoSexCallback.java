package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.ui.dialog.SexDialog;


/**
 * Forwards the chosen gender to the activity through setGender. The activity stays referenced
 * for as long as the dialog keeps this listener.
 */
final class PersonalInfoSexCallback implements SexDialog.OnGenderSelectedListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoSexCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGenderSelected(SexDialog.Gender gender) {
    activity.setGender(gender);
  }

  public static SexDialog.OnGenderSelectedListener of(PersonalInfoActivity activity) {
    return new PersonalInfoSexCallback(activity);
  }

  private static SexDialog.OnGenderSelectedListener create(PersonalInfoActivity activity) {
    return new PersonalInfoSexCallback(activity);
  }
}
