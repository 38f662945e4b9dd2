/*
 * Empty Throwable subtype with no fields or behaviour of its own.
 */
package com.norvezo.susuzhuan.base1;

public class BaseException extends Throwable {

}
