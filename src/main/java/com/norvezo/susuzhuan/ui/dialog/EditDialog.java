/*
 * A title-less dialog with one text field prefilled from content, a title that defaults to 昵称, and
 * OK and cancel buttons. The two- and three-argument constructors build the view at once through
 * init. The one-argument constructor does not call init, so that dialog gets no content view or
 * click handlers from this class. The listener is read only when OK is clicked, so it may be set
 * any time before then.
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;

public class EditDialog extends Dialog {
    public OnEditConfirmListener listener;
    public String content;
    /**
     * The two-argument constructor keeps this default; the three-argument one replaces it.
     */
    public String title = "昵称";

    public EditDialog(Context context) {
        super(context);
    }

    public EditDialog(Context context, String content) {
        super(context);
        this.content = content;
        // init reads content and title, so it runs after they are assigned.
        init();
    }

    public EditDialog(Context context, String content, String title) {
        super(context);
        this.content = content;
        this.title = title;
        init();
    }

    private void init() {
        // Android needs window features requested before content is set, so this call stays ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView okButton = (TextView) findViewById(R.id.btn_ok);
        TextView cancelButton = (TextView) findViewById(R.id.btn_cancel);
        final EditText input = (EditText) findViewById(R.id.edt_input);
        input.setText(content);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes first. Then the trimmed text, e.g. "  Tom " gives "Tom", goes
                // to the listener if one is set.
                dismiss();
                String content = input.getText().toString().trim();
                if (listener != null) {
                    listener.onConfirm(content);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnEditConfirmListener listener) {
        this.listener = listener;
    }


    public interface OnEditConfirmListener {
        void onConfirm(String content);
    }
}
