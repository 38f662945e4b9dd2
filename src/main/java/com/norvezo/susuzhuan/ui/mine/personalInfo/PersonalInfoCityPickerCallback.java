/*
 * Adapts the city picker's selection callback to PersonalInfoActivity by passing province, city
 * and district unchanged to setArea. Instances come from the static of factory; create builds the
 * same object but is private.
 */
package com.norvezo.susuzhuan.ui.mine.personalInfo;

import com.norvezo.susuzhuan.ui.dialog.CityPickerDialog;


final class PersonalInfoCityPickerCallback implements CityPickerDialog.OnCitySelectedListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoCityPickerCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCitySelected(String province, String city, String district) {
    activity.setArea(province, city, district);
  }

  public static CityPickerDialog.OnCitySelectedListener of(PersonalInfoActivity activity) {
    return new PersonalInfoCityPickerCallback(activity);
  }

  private static CityPickerDialog.OnCitySelectedListener create(PersonalInfoActivity activity) {
    return new PersonalInfoCityPickerCallback(activity);
  }
}
