/*
 * Validates mainland mobile numbers: eleven digits, a leading 1 and a second digit from 3 to 9.
 * isPhoneValid only delegates, and null returns false before any matching, so "12812345678" fails
 * on its second digit.
 */
package com.norvezo.susuzhuan.util;

import java.util.regex.Pattern;

public class PhoneUtil {
    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneValid(String phone) {
        return isPhoneNumber(phone);
    }
}
