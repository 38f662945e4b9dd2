/*
 * Stand-in for the social SDK's settings (not served by any registry).
 */
package com.umeng.socialize;

public class Config {
    /** Ask for authorisation again on every sign-in; the stand-in always does. */
    public static boolean isNeedAuth;
}
