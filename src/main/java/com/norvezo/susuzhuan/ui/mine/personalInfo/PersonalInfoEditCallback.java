package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.ui.dialog.EditDialog;


/**
 * Sends confirmed text to setNickName. PersonalInfoEditResultCallback has the same shape but
 * targets saveInviteCode, so the two are not interchangeable.
 */
final class PersonalInfoEditCallback implements EditDialog.OnEditConfirmListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoEditCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String text) {
    activity.setNickName(text);
  }

  public static EditDialog.OnEditConfirmListener of(PersonalInfoActivity activity) {
    return new PersonalInfoEditCallback(activity);
  }

  private static EditDialog.OnEditConfirmListener create(PersonalInfoActivity activity) {
    return new PersonalInfoEditCallback(activity);
  }
}
