package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Holds no state, so one shared instance serves every dialog. It calls the static goToBindAccount
 * without needing an activity.
 */
final class StaticDialogClickListener implements DialogInterface.OnClickListener {
  private static final StaticDialogClickListener INSTANCE = new StaticDialogClickListener();

  private StaticDialogClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PersonalInfoActivity.goToBindAccount(dialog, which);
  }

  public static DialogInterface.OnClickListener instance() {
    return INSTANCE;
  }
}
