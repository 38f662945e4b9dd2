package com.norvezo.susuzhuan.base1.exception;

/**
 * 网络异常
 */

public class NetworkException extends Throwable {
}
