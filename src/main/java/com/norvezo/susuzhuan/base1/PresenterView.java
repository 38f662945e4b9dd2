/*
 * Minimal UI contract that the presenter subscribers drive: loading turned on and off around a
 * request, plus error display.
 */
package com.norvezo.susuzhuan.base1;

public interface PresenterView {
    /**
     * 展示Loading
     */
    void showLoading();

    /**
     * 隐藏Loading的过程
     */
    void hideLoading();

    /**
     * 使用业务异常和网络异常调用这个方法，使View进行错误的统一提示
     *
     * @param exception 业务异常
     *
     */
    void showError(ApiException exception);
}
