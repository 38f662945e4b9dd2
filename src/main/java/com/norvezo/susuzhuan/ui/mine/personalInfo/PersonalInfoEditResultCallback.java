package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.ui.dialog.EditDialog;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Sends confirmed text to access$7400. PersonalInfoEditCallback has the same shape but targets
 * access$7100, so the two are not interchangeable.
 */
final class PersonalInfoEditResultCallback implements EditDialog.OnEditConfirmListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoEditResultCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  @LambdaForm$Hidden
  public void onConfirm(String text) {
    PersonalInfoActivity.access$7400(activity, text);
  }

  public static EditDialog.OnEditConfirmListener of(PersonalInfoActivity activity) {
    return new PersonalInfoEditResultCallback(activity);
  }

  private static EditDialog.OnEditConfirmListener create(PersonalInfoActivity activity) {
    return new PersonalInfoEditResultCallback(activity);
  }
}
