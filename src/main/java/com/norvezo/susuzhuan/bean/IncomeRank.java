/*
 * Holds one income ranking row of nickname, income and fan count, all Strings, so numbers keep the
 * text sent. objectFromData parses a JSON string with a default Gson; it returns null for null
 * input and throws JsonSyntaxException on malformed JSON.
 */
package com.norvezo.susuzhuan.bean;

import com.google.gson.Gson;

public class IncomeRank {

    private String MemberNickName;
    private String MemberIncome;
    private String FirstLevelFan;

    public String getMemberNickName() {
        return MemberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        MemberNickName = memberNickName;
    }

    public String getMemberIncome() {
        return MemberIncome;
    }

    public void setMemberIncome(String memberIncome) {
        MemberIncome = memberIncome;
    }

    public String getFirstLevelFan() {
        return FirstLevelFan;
    }

    public void setFirstLevelFan(String firstLevelFan) {
        FirstLevelFan = firstLevelFan;
    }

    /**
     * Makes a fresh Gson per call.
     */
    public static IncomeRank objectFromData(String str) {

        return new Gson().fromJson(str, IncomeRank.class);
    }
}
