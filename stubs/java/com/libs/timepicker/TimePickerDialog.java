/*
 * Stand-in for the time picker library's dialog (not served by any registry): a
 * DialogFragment over android's DatePicker, made by its builder a_2 (type, listener, title), that
 * hands the picked day (midnight, in milliseconds) to the listener.
 */
package com.libs.timepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private com.libs.timepicker.d.a_2 listener;
    private String title = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(picker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar day = Calendar.getInstance();
                        day.clear();
                        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        if (listener != null) {
                            listener.a(TimePickerDialog.this, day.getTimeInMillis());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public static class a_2 {
        private final TimePickerDialog dialog = new TimePickerDialog();

        /** The picker type; the stand-in picks a year, month and day. */
        public a_2 a(com.libs.timepicker.c.a_2 type) {
            return this;
        }

        public a_2 a(com.libs.timepicker.d.a_2 listener) {
            dialog.listener = listener;
            return this;
        }

        /** The title. */
        public a_2 c(String title) {
            dialog.title = title;
            return this;
        }

        public TimePickerDialog a() {
            return dialog;
        }
    }
}
