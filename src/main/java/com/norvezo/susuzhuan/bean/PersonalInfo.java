/*
 * Carries one member's profile, parsed by objectFromData through Gson from a JSON object whose
 * keys match the field names exactly, as the sample block shows. objectFromData is the only member
 * that parses; every other member is a getter or setter that reads or writes one field with no
 * checks. Fields that the sample shows as null are typed Object, so whatever JSON value arrives is
 * kept in Gson's generic form. Fields with known text or numbers use String or int.
 */
package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.bean.basebean.BaseInfo;
import com.google.gson.Gson;

/**
 * 成员信息
 */
public class PersonalInfo extends BaseInfo {

    /*"MemberId": 2,
    "MemberWeiXin": null,
    "MemberAlipay": null,
    "MemberQQ": null,
    "MemberPic": null,
    "MemberName": null,
    "MemberBirthday": "1991-05-14 00:00:00",
    "MemberTrueName": null,
    "MemberEmail": null,
    "MemberLevel": 1,
    "MemberProvince": null,
    "MemberCity": null,
    "MemberArea": null,
    "MemberInviteCode": "20180329",
    "MemberBalance": 1000,
    "MemberGender": "男",
    "MemberSuperior": null,
    "MemberWeiXinOpenId": null,
    "Status": "启用",
    "Remark": null,
    "CreateUserId": null,
    "CreateDatetime": "2015-10-29 16:10:36",
    "UpdateUserId": null,
    "UpdateDatetime": null*/
    private int MemberId;
    private String MemberPhone;
    /**
     * For an Object field, Gson picks the Java type from the JSON value. A string becomes a
     * String, a number a Double (so 20 arrives as 20.0), an object a map and an array a list. JSON
     * null leaves the field null. Casting a getter result to any other type throws
     * ClassCastException.
     */
    private Object MemberWeiXin;
    private Object MemberAlipay;
    private Object MemberQQ;
    private Object MemberPic;
    private String MemberName;
    /**
     * MemberBirthday and CreateDatetime stay as text in the form the sample shows, such as
     * 1991-05-14 00:00:00. Nothing here parses them into a date, so a different format from the
     * server passes through unchanged.
     */
    private String MemberBirthday;
    private Object MemberTrueName;
    private Object MemberEmail;
    private int MemberLevel;
    private Object MemberProvince;
    private String MemberCity;
    private String MemberArea;
    /**
     * MemberInviteCode is a String even though the sample value looks numeric, so a code with
     * leading zeros keeps them.
     */
    private String MemberInviteCode;
    /**
     * MemberBalance, like MemberId and MemberLevel, is an int. A missing key or JSON null leaves
     * it at 0, and the sample's 1000 reads as 1000. A number with a fraction, such as 1.10, cannot
     * be read as an int, so Gson throws and objectFromData fails as a whole.
     */
    private int MemberBalance;
    /**
     * MemberGender is free text as sent, not a code or an enum, so compare it by string equality.
     */
    private String MemberGender;
    private Object MemberSuperior;
    private Object MemberWeiXinOpenId;
    private String Status;
    private Object Remark;
    private Object CreateUserId;
    private String CreateDatetime;
    private Object UpdateUserId;
    private Object UpdateDatetime;

    public Object getMemberSuperior() {
        return MemberSuperior;
    }

    public void setMemberSuperior(Object memberSuperior) {
        MemberSuperior = memberSuperior;
    }

    public Object getMemberWeiXinOpenId() {
        return MemberWeiXinOpenId;
    }

    public void setMemberWeiXinOpenId(Object memberWeiXinOpenId) {
        MemberWeiXinOpenId = memberWeiXinOpenId;
    }

    public Object getMemberTrueName() {
        return MemberTrueName;
    }

    public void setMemberTrueName(Object memberTrueName) {
        MemberTrueName = memberTrueName;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public Object getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(Object UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getMemberGender() {
        return MemberGender;
    }

    public void setMemberGender(String MemberGender) {
        this.MemberGender = MemberGender;
    }

    public String getMemberArea() {
        return MemberArea;
    }

    public void setMemberArea(String MemberArea) {
        this.MemberArea = MemberArea;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public String getMemberInviteCode() {
        return MemberInviteCode;
    }

    public void setMemberInviteCode(String MemberInviteCode) {
        this.MemberInviteCode = MemberInviteCode;
    }

    public Object getMemberWeiXin() {
        return MemberWeiXin;
    }

    public void setMemberWeiXin(Object MemberWeiXin) {
        this.MemberWeiXin = MemberWeiXin;
    }

    public String getMemberCity() {
        return MemberCity;
    }

    public void setMemberCity(String MemberCity) {
        this.MemberCity = MemberCity;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public Object getMemberAlipay() {
        return MemberAlipay;
    }

    public void setMemberAlipay(Object MemberAlipay) {
        this.MemberAlipay = MemberAlipay;
    }

    public Object getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(Object CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getMemberPhone() {
        return MemberPhone;
    }

    public void setMemberPhone(String MemberPhone) {
        this.MemberPhone = MemberPhone;
    }

    public Object getUpdateDatetime() {
        return UpdateDatetime;
    }

    public void setUpdateDatetime(Object UpdateDatetime) {
        this.UpdateDatetime = UpdateDatetime;
    }

    public Object getMemberEmail() {
        return MemberEmail;
    }

    public void setMemberEmail(Object MemberEmail) {
        this.MemberEmail = MemberEmail;
    }

    public int getMemberLevel() {
        return MemberLevel;
    }

    public void setMemberLevel(int MemberLevel) {
        this.MemberLevel = MemberLevel;
    }

    public Object getMemberPic() {
        return MemberPic;
    }

    public void setMemberPic(Object MemberPic) {
        this.MemberPic = MemberPic;
    }

    public Object getMemberProvince() {
        return MemberProvince;
    }

    public void setMemberProvince(Object MemberProvince) {
        this.MemberProvince = MemberProvince;
    }

    public String getMemberBirthday() {
        return MemberBirthday;
    }

    public void setMemberBirthday(String MemberBirthday) {
        this.MemberBirthday = MemberBirthday;
    }

    public int getMemberBalance() {
        return MemberBalance;
    }

    public void setMemberBalance(int MemberBalance) {
        this.MemberBalance = MemberBalance;
    }

    public Object getMemberQQ() {
        return MemberQQ;
    }

    public void setMemberQQ(Object MemberQQ) {
        this.MemberQQ = MemberQQ;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    /**
     * Parses a JSON object into a new PersonalInfo using a fresh default Gson. A null or empty
     * argument yields null rather than an object, and malformed JSON or a type clash throws
     * JsonSyntaxException, so callers must handle both outcomes.
     */
    public static PersonalInfo objectFromData(String str) {

        return new Gson().fromJson(str, PersonalInfo.class);
    }

}
