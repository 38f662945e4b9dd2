/*
 * Success-only callback; failures reach the view through showError instead.
 */
package com.norvezo.susuzhuan.base1;

/**
 * 将网络请求的数据返回给表现层的回调接口，实现此接口，网络请求结果交由View层处理；
 * 如果网络请求成功，会调用onResult(T data)方法
 */
public interface ResultCallback<T> {
    void onResult(T data);
}
