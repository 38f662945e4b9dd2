/*
 * A progress dialog using ProgressDialogTheme, built through the createAndShow overloads. These
 * default the message to null and cancelable to false. The factory stores both in fields before
 * show(), and onCreate applies them once the layout exists, because messageView is only found
 * there. setMessage can be called later to change or hide the text.
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norvezo.susuzhuan.R;

/**
 * 自定义进度条窗口
 */
public class ProgressDialog extends Dialog {
    private TextView messageView;
    private String message;
    /**
     * Package-visible. onCreate applies it through setCancelable.
     */
    boolean cancelable;

    protected ProgressDialog(Context context) {
        super(context, R.style.ProgressDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android needs window features requested before content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);

        messageView = (TextView) findViewById(R.id.text);
        setMessage(message);
        setCancelable(cancelable);
    }

    /**
     * 设置进度提示信息
     */
    public void setMessage(String message) {
        // messageView exists only after onCreate, so this must not run earlier. The text shows
        // only if it is non-empty after trimming: "Loading" shows, while null, "" or "  " hide the
        // view.
        messageView.setVisibility(!TextUtils.isEmpty(message) && !TextUtils.isEmpty(message.trim()) ? View.VISIBLE : View.GONE);

        // Null or empty leaves the old text in place; the view is hidden then anyway.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    /**
     * 创建一个进度条窗口并显示
     */
    public static ProgressDialog createAndShow(Context context) {
        // No message, not cancelable.
        return createAndShow(context, null);
    }

    /**
     * 创建一个进度条窗口并显示
     */
    public static ProgressDialog createAndShow(Context context, String message) {
        // Not cancelable.
        return createAndShow(context, message, false);
    }

    /**
     * 创建一个进度条窗口并显示
     */
    public static ProgressDialog createAndShow(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.message = message;
        dialog.cancelable = cancelable;
        dialog.show();
        return dialog;
    }
}
