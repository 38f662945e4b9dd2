/*
 * Dialog click listener that passes the dialog and the button index unchanged to the static
 * PersonalInfoActivity.cancelLogout. Its single instance is created when the class loads and is
 * returned by instance().
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Holds no state, so one shared instance serves every dialog. It calls the static cancelLogout
 * without needing an activity.
 */
final class LogoutCancelClickListener implements DialogInterface.OnClickListener {
  private static final LogoutCancelClickListener INSTANCE = new LogoutCancelClickListener();

  private LogoutCancelClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PersonalInfoActivity.cancelLogout(dialog, which);
  }

  public static DialogInterface.OnClickListener instance() {
    return INSTANCE;
  }
}
