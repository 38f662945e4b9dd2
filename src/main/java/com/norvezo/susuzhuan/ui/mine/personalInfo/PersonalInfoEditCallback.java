package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.ui.dialog.EditDialog;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Sends confirmed text to access$7100. PersonalInfoEditResultCallback has the same shape but
 * targets access$7400, so the two are not interchangeable.
 */
final class PersonalInfoEditCallback implements EditDialog.OnEditConfirmListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoEditCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  @LambdaForm$Hidden
  public void onConfirm(String text) {
    PersonalInfoActivity.access$7100(activity, text);
  }

  public static EditDialog.OnEditConfirmListener of(PersonalInfoActivity activity) {
    return new PersonalInfoEditCallback(activity);
  }

  private static EditDialog.OnEditConfirmListener create(PersonalInfoActivity activity) {
    return new PersonalInfoEditCallback(activity);
  }
}
