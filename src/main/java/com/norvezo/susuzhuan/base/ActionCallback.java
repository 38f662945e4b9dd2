/*
 * Two-method contract for a confirm or cancel outcome; base.BaseActivity calls onCancel on its
 * presenter when destroyed.
 */
package com.norvezo.susuzhuan.base;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
