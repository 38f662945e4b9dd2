/*
 * Plain bean for the logged-in member record: one private field with a getter and setter per key
 * of the sample in the block comment, plus MemberPhone and Token. Getters return stored values as
 * they are and setters assign without checks, so nothing here converts, validates or defaults a
 * value.
 */
package com.norvezo.susuzhuan.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so Java derives one from the class shape. Adding,
 * removing or retyping a field makes copies serialized earlier fail to read back with
 * InvalidClassException.
 */
public class LoginUser implements Serializable {

    /*"MemberId": 1,
    "MemberWeiXin": null,
    "MemberAlipay": null,
    "MemberQQ": null,
    "MemberPic": null,
    "MemberName": null,
    "MemberBirthday": null,
    "MemberTrueName": null,
    "MemberEmail": null,
    "MemberLevel": 1,
    "MemberProvince": null,
    "MemberCity": null,
    "MemberArea": null,
    "MemberInviteCode": null,
    "MemberBalance": 0,
    "MemberGender": null,
    "MemberSuperior": null,
    "MemberWeiXinOpenId": null,
    "Status": "启用",
    "Remark": null,
    "CreateUserId": null,
    "CreateDatetime": "2015-10-23 14:35:09",
    "UpdateUserId": null,
    "UpdateDatetime": null*/

    private int MemberId;
    /**
     * MemberPhone and Token do not appear in the sample above. They stay null when the server
     * leaves them out.
     */
    private String MemberPhone;
    /**
     * Object fields take null, a String, a Double for any number (5 becomes 5.0) or a map for a
     * nested object. Java serialization of this bean needs each stored value to be Serializable,
     * otherwise writing throws NotSerializableException.
     */
    private Object MemberWeiXin;
    /**
     * Field names copy the sample's keys exactly, capitals included, so any name-based mapping
     * binds each field to that key alone.
     */
    private Object MemberAlipay;
    private Object MemberQQ;
    private Object MemberPic;
    /**
     * Unlike PersonalInfo, MemberName, MemberBirthday, MemberCity, MemberArea, MemberInviteCode
     * and MemberGender are Object here. Values copied between the two beans need a cast or
     * toString.
     */
    private Object MemberName;
    private Object MemberBirthday;
    private Object MemberTrueName;
    private Object MemberEmail;
    /**
     * MemberLevel and MemberBalance are ints, so an absent key and a real 0, as in the sample
     * balance, look the same.
     */
    private int MemberLevel;
    /**
     * MemberProvince, MemberCity and MemberArea are three separate Object fields; nothing here
     * joins or checks them against each other.
     */
    private Object MemberProvince;
    private Object MemberCity;
    private Object MemberArea;
    private Object MemberInviteCode;
    private int MemberBalance;
    private Object MemberGender;
    private Object MemberSuperior;
    private Object MemberWeiXinOpenId;
    /**
     * Token is a String, unlike most fields here, so a value read from it needs no cast.
     */
    private String Token;
    /**
     * Status holds text such as the sample's value; no set of allowed values is enforced here.
     */
    private String Status;
    private Object Remark;
    private Object CreateUserId;
    /**
     * Kept as raw text that nothing here parses, so comparing two values compares strings, not
     * times.
     */
    private String CreateDatetime;
    private Object UpdateUserId;
    /**
     * UpdateDatetime is Object while CreateDatetime is String, so the two are read with different
     * code.
     */
    private Object UpdateDatetime;


    /**
     * Returns the stored reference as is; callers get null when it was never set.
     */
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

    /**
     * Reads 0 on a fresh instance, the same as every int field in this bean.
     */
    public int getMemberId() {
        return MemberId;
    }

    /**
     * Stores any int, including 0 or a negative value, with no check.
     */
    public void setMemberId(int MemberId) {
        this.MemberId = MemberId;
    }

    public Object getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(Object UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public Object getMemberGender() {
        return MemberGender;
    }

    public void setMemberGender(Object MemberGender) {
        this.MemberGender = MemberGender;
    }

    public Object getMemberArea() {
        return MemberArea;
    }

    public void setMemberArea(Object MemberArea) {
        this.MemberArea = MemberArea;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * The parameter is lowercase, so the unqualified name on the left resolves to the field.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    /**
     * Null until set; this value is not tied to any other token holder.
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public Object getMemberInviteCode() {
        return MemberInviteCode;
    }

    public void setMemberInviteCode(Object MemberInviteCode) {
        this.MemberInviteCode = MemberInviteCode;
    }

    public Object getMemberWeiXin() {
        return MemberWeiXin;
    }

    public void setMemberWeiXin(Object MemberWeiXin) {
        this.MemberWeiXin = MemberWeiXin;
    }

    public Object getMemberCity() {
        return MemberCity;
    }

    public void setMemberCity(Object MemberCity) {
        this.MemberCity = MemberCity;
    }

    public Object getMemberName() {
        return MemberName;
    }

    public void setMemberName(Object MemberName) {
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

    /**
     * Reads 0 when never set, the same default as MemberId and MemberBalance.
     */
    public int getMemberLevel() {
        return MemberLevel;
    }

    /**
     * No range is enforced, so any int is kept as given.
     */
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

    public Object getMemberBirthday() {
        return MemberBirthday;
    }

    public void setMemberBirthday(Object MemberBirthday) {
        this.MemberBirthday = MemberBirthday;
    }

    public int getMemberBalance() {
        return MemberBalance;
    }

    /**
     * Whole units only; the int type holds no fractional part.
     */
    public void setMemberBalance(int MemberBalance) {
        this.MemberBalance = MemberBalance;
    }

    public Object getMemberQQ() {
        return MemberQQ;
    }

    public void setMemberQQ(Object MemberQQ) {
        this.MemberQQ = MemberQQ;
    }

    /**
     * Returns the same text that was stored, unformatted.
     */
    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }


}
