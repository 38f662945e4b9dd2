/*
 * Holds a member's earnings summary, filled by objectFromData through Gson from the JSON shape in
 * the block comment. Every field is a String even where the sample holds numbers, and the class
 * does no arithmetic of its own.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;
import com.google.gson.Gson;

/**
 * 收益汇总
 */
public class ProfitSummary extends BaseInfo {

    /*"MemberBalance": 1.10,
    "FirstLevelFan": 2,
    "FanAwardPercent": 0.3,
    "MemberTodayIncome": 0,
    "MemberYesterdayIncome": 0.30,
    "MemberFanIncome": 0.10,
    "MemberFinishTask": 10,
    "MemberIncome": 31.12*/

    private String MemberBalance;
    /**
     * FirstLevelFan and MemberFinishTask arrive as numbers (2 and 10 in the sample) but are stored
     * as text, so parse them with Integer.parseInt before comparing them as numbers.
     */
    private String FirstLevelFan;
    private String FanAwardPercent;
    private String MemberTodayIncome;
    private String MemberYesterdayIncome;
    private String MemberFanIncome;
    private String MemberFinishTask;
    private String MemberIncome;

    public String getMemberYesterdayIncome() {
        return MemberYesterdayIncome;
    }

    public void setMemberYesterdayIncome(String memberYesterdayIncome) {
        MemberYesterdayIncome = memberYesterdayIncome;
    }

    public String getMemberFanIncome() {
        return MemberFanIncome;
    }

    public void setMemberFanIncome(String memberFanIncome) {
        MemberFanIncome = memberFanIncome;
    }

    public String getMemberFinishTask() {
        return MemberFinishTask;
    }

    public void setMemberFinishTask(String memberFinishTask) {
        MemberFinishTask = memberFinishTask;
    }

    public String getMemberBalance() {
        return MemberBalance;
    }

    public void setMemberBalance(String MemberBalance) {
        this.MemberBalance = MemberBalance;
    }

    public String getFanAwardPercent() {
        return FanAwardPercent;
    }

    public void setFanAwardPercent(String FanAwardPercent) {
        this.FanAwardPercent = FanAwardPercent;
    }

    public String getMemberTodayIncome() {
        return MemberTodayIncome;
    }

    public void setMemberTodayIncome(String MemberTodayIncome) {
        this.MemberTodayIncome = MemberTodayIncome;
    }

    public String getMemberIncome() {
        return MemberIncome;
    }

    public void setMemberIncome(String MemberIncome) {
        this.MemberIncome = MemberIncome;
    }

    public String getFirstLevelFan() {
        return FirstLevelFan;
    }

    public void setFirstLevelFan(String FirstLevelFan) {
        this.FirstLevelFan = FirstLevelFan;
    }

    /**
     * Parses with a new default Gson on each call. A null or empty string returns null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static ProfitSummary objectFromData(String str) {

        return new Gson().fromJson(str, ProfitSummary.class);
    }

}
