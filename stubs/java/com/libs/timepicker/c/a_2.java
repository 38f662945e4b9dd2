/*
 * Stand-in for the time picker library's picker types (not served by any registry): the app picks
 * a year, month and day.
 */
package com.libs.timepicker.c;

public enum a_2 {
    YEAR_MONTH_DAY
}
