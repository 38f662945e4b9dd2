/*
 * An abstract CountDownTimer for SMS code countdowns. Its constructor only forwards the total and
 * the tick interval in milliseconds.
 */
package com.norvezo.susuzhuan.util;

import android.os.CountDownTimer;

/**
 * 短信验证码倒计时，子类实现onTick和onFinish
 */
public abstract class SmsCountDownTimer extends CountDownTimer {
    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
