/*
 * Stand-in for the time picker library's listener (not served by any registry): the picked time in
 * milliseconds.
 */
package com.libs.timepicker.d;

import com.libs.timepicker.TimePickerDialog;

public interface a_2 {
    void a(TimePickerDialog dialog, long millSeconds);
}
