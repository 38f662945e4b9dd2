/*
 * Dialog click listener bound to one PersonalInfoActivity: of wraps the activity in a new
 * instance, and every click calls confirmLogout on that same activity. The listener holds no state
 * besides that reference, and a dialog that keeps the listener also keeps the activity.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import android.content.DialogInterface;


/**
 * Forwards the dialog and the button index to confirmLogout. The dialog button this listener is
 * attached to decides when that runs.
 */
final class PersonalInfoLogoutClickListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoLogoutClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.confirmLogout(dialog, which);
  }

  public static DialogInterface.OnClickListener of(PersonalInfoActivity activity) {
    return new PersonalInfoLogoutClickListener(activity);
  }

  private static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoLogoutClickListener(activity);
  }
}
