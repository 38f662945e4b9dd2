/*
 * Bare Throwable subclass with no fields, constructors or message of its own.
 */
package com.norvezo.susuzhuan.base1.exception;

public class ParseException extends Throwable {
}
