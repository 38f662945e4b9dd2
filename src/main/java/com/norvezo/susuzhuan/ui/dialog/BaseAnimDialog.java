/*
 * Dialog that sits at the bottom of the screen at full width: onCreate removes the title, asks the
 * subclass for its content view, sizes the window and then hands the same view back for setup.
 * Subclasses supply both steps, and the order is fixed: createView, then initView.
 */
package com.norvezo.susuzhuan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从屏幕底部弹出的对话框：子类在创建时给出内容View并初始化
 */
public abstract class BaseAnimDialog extends Dialog {
    protected Context context;

    public BaseAnimDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws when a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = createView(LayoutInflater.from(context));
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and content height, so the dialog spans the bottom edge and grows only as
        // tall as its view.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs after the window is laid out, so the subclass sees the final view it returned from
        // createView.
        initView(view);
    }

    protected abstract View createView(LayoutInflater inflater);

    protected abstract void initView(View view);
}
