/*
 * Declares one callback, onRefresh, which takes no arguments and returns nothing.
 */
package com.norvezo.susuzhuan.base;

public interface ViewCallback {
    void onRefresh();
}
