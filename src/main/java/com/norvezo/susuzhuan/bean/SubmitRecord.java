/*
 * Holds one key and value pair from a task submission as two Strings, each with a plain getter and
 * setter. Both start null, and nothing ties them together, so a value can be set without a key.
 */
package com.norvezo.susuzhuan.bean;

/**
 * 提交记录
 */
public class SubmitRecord {
    /**
     * MemberTaskSubmitKey 提交记录标题
     * MemberTaskSubmitValue 提交记录值
     */
    private String MemberTaskSubmitValue;
    private String MemberTaskSubmitKey;

    public String getMemberTaskSubmitValue() {
        return MemberTaskSubmitValue;
    }

    public void setMemberTaskSubmitValue(String MemberTaskSubmitValue) {
        this.MemberTaskSubmitValue = MemberTaskSubmitValue;
    }

    public String getMemberTaskSubmitKey() {
        return MemberTaskSubmitKey;
    }

    public void setMemberTaskSubmitKey(String MemberTaskSubmitKey) {
        this.MemberTaskSubmitKey = MemberTaskSubmitKey;
    }
}
