/*
 * Single-method interface that BasePresenter implements to let go of its view, its activity and
 * its pending subscriptions.
 */
package com.norvezo.susuzhuan.base1;

/**
 * 可拆卸的，在View的被销毁回调内调用，避免View已经被销毁时依然引用造成内存泄露
 */
public interface Detachable {
    void detach();
}
