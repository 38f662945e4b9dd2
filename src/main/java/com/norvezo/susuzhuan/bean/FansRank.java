/*
 * Holds one fan ranking row. With default Gson naming each JSON key must match these capitalised
 * field names exactly, such as MemberFanIncome. Every value is a String, so counts and amounts
 * keep the text that was sent.
 */
package com.norvezo.susuzhuan.bean;

public class FansRank {

    private String MemberFanIncome;
    private String MemberNickName;
    private String TotalFan;
    private String FirstLevelFan;

    public String getMemberFanIncome() {
        return MemberFanIncome;
    }

    public void setMemberFanIncome(String MemberFanIncome) {
        this.MemberFanIncome = MemberFanIncome;
    }

    public String getMemberNickName() {
        return MemberNickName;
    }

    public void setMemberNickName(String MemberNickName) {
        this.MemberNickName = MemberNickName;
    }

    public String getTotalFan() {
        return TotalFan;
    }

    public void setTotalFan(String TotalFan) {
        this.TotalFan = TotalFan;
    }

    public String getFirstLevelFan() {
        return FirstLevelFan;
    }

    public void setFirstLevelFan(String FirstLevelFan) {
        this.FirstLevelFan = FirstLevelFan;
    }
}
