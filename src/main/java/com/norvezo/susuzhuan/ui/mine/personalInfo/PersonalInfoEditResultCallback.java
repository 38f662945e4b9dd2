package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.ui.dialog.EditDialog;


/**
 * Sends confirmed text to saveInviteCode. PersonalInfoEditCallback has the same shape but targets
 * setNickName, so the two are not interchangeable.
 */
final class PersonalInfoEditResultCallback implements EditDialog.OnEditConfirmListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoEditResultCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String text) {
    activity.saveInviteCode(text);
  }

  public static EditDialog.OnEditConfirmListener of(PersonalInfoActivity activity) {
    return new PersonalInfoEditResultCallback(activity);
  }

  private static EditDialog.OnEditConfirmListener create(PersonalInfoActivity activity) {
    return new PersonalInfoEditResultCallback(activity);
  }
}
