/*
 * Holds one income line, with its amount, label and creation time kept as Strings and an int id0
 * that stays 0 when absent. It extends nothing, so only these four fields bind.
 */
package com.norvezo.susuzhuan.bean;

public class IncomeDetail {
    private String MemberIncome;
    private String CreateDatetime;
    private String MemberIncomeName;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    private int id0;

    public String getMemberIncome() {
        return MemberIncome;
    }

    public void setMemberIncome(String memberIncome) {
        MemberIncome = memberIncome;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        CreateDatetime = createDatetime;
    }

    public String getMemberIncomeName() {
        return MemberIncomeName;
    }

    public void setMemberIncomeName(String memberIncomeName) {
        MemberIncomeName = memberIncomeName;
    }
}
