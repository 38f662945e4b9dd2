/*
 * Holds one fan row: a level, a nickname and an income as Strings, plus an int id0. The setters
 * assign directly with no checks. With default Gson naming each key must match a field name
 * exactly, such as MemberIncome.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;

public class FirstFans extends BaseInfo{

    private String MemberLevel;
    private String MemberNickName;
    private String MemberIncome;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    private int id0;

    public String getMemberLevel() {
        return MemberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        MemberLevel = memberLevel;
    }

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
}
