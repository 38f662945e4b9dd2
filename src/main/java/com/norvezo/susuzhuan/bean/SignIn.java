/*
 * Holds a member's sign-in state, parsed by objectFromData through Gson, whose default rules match
 * each JSON key to the field of the same name. The int fields stay 0, and IsSignIn stays false,
 * when their key is missing or null.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;
import com.google.gson.Gson;

/**
 * 签到
 */
public class SignIn extends BaseInfo {

    private int DaysNum;
    private int Integration;
    /**
     * SignInDetail and LatestSignInMoneyDay are kept as raw text, and nothing here parses them.
     */
    private String SignInDetail;
    private String LatestSignInMoneyDay;
    private int TomorrowSignInIntegration;
    private int TodaySignInIntegration;
    private boolean IsSignIn;

    public int getDaysNum() {
        return DaysNum;
    }

    public void setDaysNum(int DaysNum) {
        this.DaysNum = DaysNum;
    }

    public int getIntegration() {
        return Integration;
    }

    public void setIntegration(int Integration) {
        this.Integration = Integration;
    }

    public String getSignInDetail() {
        return SignInDetail;
    }

    public void setSignInDetail(String SignInDetail) {
        this.SignInDetail = SignInDetail;
    }

    public String getLatestSignInMoneyDay() {
        return LatestSignInMoneyDay;
    }

    public void setLatestSignInMoneyDay(String LatestSignInMoneyDay) {
        this.LatestSignInMoneyDay = LatestSignInMoneyDay;
    }

    public int getTomorrowSignInIntegration() {
        return TomorrowSignInIntegration;
    }

    public void setTomorrowSignInIntegration(int TomorrowSignInIntegration) {
        this.TomorrowSignInIntegration = TomorrowSignInIntegration;
    }

    public int getTodaySignInIntegration() {
        return TodaySignInIntegration;
    }

    public void setTodaySignInIntegration(int TodaySignInIntegration) {
        this.TodaySignInIntegration = TodaySignInIntegration;
    }

    /**
     * Returns the IsSignIn field. Gson reads fields directly, so this getter's name has no effect
     * on parsing.
     */
    public boolean getIsIsSignIn() {
        return IsSignIn;
    }

    public void setIsSignIn(boolean IsSignIn) {
        this.IsSignIn = IsSignIn;
    }

    /**
     * A null or empty argument returns null. Malformed JSON, or a non-whole number in an int
     * field, throws JsonSyntaxException.
     */
    public static SignIn objectFromData(String str) {

        return new Gson().fromJson(str, SignIn.class);
    }

}
