package com.norvezo.susuzhuan.base1.exception;

/**
 * 连接超时
 */

public class TimeoutException extends Throwable {
}
