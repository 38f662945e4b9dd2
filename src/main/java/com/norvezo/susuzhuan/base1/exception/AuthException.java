package com.norvezo.susuzhuan.base1.exception;

/**
 * 授权异常
 */

public class AuthException extends Throwable {
}
