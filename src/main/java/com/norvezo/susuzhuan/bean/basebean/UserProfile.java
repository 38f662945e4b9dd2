/*
 * Member profile bean with more keys than LoginUser, such as a nickname, the superior's invite
 * code and nickname, several open ids and a password field. Many fields that LoginUser types as
 * Object are String here. objectFromData is its one factory and parses a JSON string with Gson;
 * everything else is plain getters and setters that store values unchecked.
 */
package com.norvezo.susuzhuan.bean.basebean;

import com.google.gson.Gson;

/**
 * Profile bean. It extends BaseInfo, so it also carries a success hint message.
 */
public class UserProfile extends BaseInfo {

    /**
     * With a plain Gson instance, JSON keys map to these field names exactly, capitals included,
     * because no naming policy or annotation is set.
     */
    private String MemberBirthday;   //用户生日
    /**
     * The int fields read 0 on a fresh instance, not null, so 0 cannot be told apart from a
     * missing value.
     */
    private int MemberId;       //用户id
    private String CreateDatetime;     //注册时间
    private String MemberPhone;      //用户电话
    /**
     * Has no counterpart field in LoginUser, so it is not filled when data comes from there.
     */
    private String MemberNickName;     //用户昵称
    private String MemberInviteCode;    //自己的邀请码
    /**
     * This token is separate from the one UserSession stores; nothing here keeps the two in step.
     */
    private String Token;        //token
    private String MemberSuperior;      //上级
    /**
     * Kept apart from MemberSuperior, so the two can disagree; nothing here checks them against
     * each other.
     */
    private String MemberSuperiorInviteCode;   //上级邀请码
    private String MemberArea;  //用户地址
    /**
     * Gson reads a JSON number or boolean in a String field as its text, so 1 becomes "1"; an
     * object or array there makes fromJson throw.
     */
    private String  MemberGender;
    /**
     * A fractional JSON value such as 12.5 makes Gson's fromJson throw JsonSyntaxException instead
     * of rounding.
     */
    private int MemberBalance;
    /**
     * UserSession stores the level as a String, so it must be converted when saved or read back.
     */
    private int MemberLevel;
    private String MemberSina;
    private String MemberQQ;
    private String MemberWeiXin;

    /**
     * The Object-typed fields hold whatever value was assigned. Expect null, and check the runtime
     * type before casting.
     */
    private Object MemberTrueName;
    private Object MemberPic;
    private Object MemberProvince;
    /**
     * Filled whenever the parsed JSON carries this key; nothing here clears it afterwards.
     */
    private String MemberPwd;
    /**
     * Object while MemberSuperior is String, so the superior's name and id are read differently.
     */
    private Object MemberSuperiorNickName;
    private String MemberSinaOpenId;
    private String MemberQQOpenId;
    /**
     * String here but Object in LoginUser, so copying between the two needs a conversion.
     */
    private String UpdateDatetime;
    private Object MemberCity;
    private Object MemberName;
    private Object MemberWeiXinOpenId;
    private Object Remark;
    private String Status;
    private Object CreateUserId;

    private Object UpdateUserId;
    private Object MemberAlipay;
    private Object MemberEmail;

    /**
     * Builds a UserProfile from str through Gson. Nothing here handles null input or a parse
     * failure, so whatever fromJson returns or throws reaches the caller.
     */
    public static UserProfile objectFromData(String str) {

        // Absent keys leave defaults, unknown keys are skipped, and fields inherited from BaseInfo
        // are filled too, because Gson also walks superclass fields.
        return new Gson().fromJson(str, UserProfile.class);
    }

    public Object getMemberAlipay() {
        return MemberAlipay;
    }

    public void setMemberAlipay(Object MemberAlipay) {
        this.MemberAlipay = MemberAlipay;
    }

    public String getMemberBirthday() {
        return MemberBirthday;
    }

    public void setMemberBirthday(String MemberBirthday) {
        this.MemberBirthday = MemberBirthday;
    }

    public String getMemberSuperior() {
        return MemberSuperior;
    }

    public void setMemberSuperior(String MemberSuperior) {
        this.MemberSuperior = MemberSuperior;
    }


    public String getMemberSinaOpenId() {
        return MemberSinaOpenId;
    }

    public void setMemberSinaOpenId(String MemberSinaOpenId) {
        this.MemberSinaOpenId = MemberSinaOpenId;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    public String getMemberQQOpenId() {
        return MemberQQOpenId;
    }

    public void setMemberQQOpenId(String MemberQQOpenId) {
        this.MemberQQOpenId = MemberQQOpenId;
    }

    /**
     * Reads 0 when the key was absent, because Gson leaves primitive fields untouched on a missing
     * or null value.
     */
    public int getMemberLevel() {
        return MemberLevel;
    }

    public void setMemberLevel(int MemberLevel) {
        this.MemberLevel = MemberLevel;
    }

    public Object getMemberEmail() {
        return MemberEmail;
    }

    public void setMemberEmail(Object MemberEmail) {
        this.MemberEmail = MemberEmail;
    }

    public String getUpdateDatetime() {
        return UpdateDatetime;
    }

    public void setUpdateDatetime(String UpdateDatetime) {
        this.UpdateDatetime = UpdateDatetime;
    }

    public Object getMemberCity() {
        return MemberCity;
    }

    public void setMemberCity(Object MemberCity) {
        this.MemberCity = MemberCity;
    }

    public int getMemberBalance() {
        return MemberBalance;
    }

    public void setMemberBalance(int MemberBalance) {
        this.MemberBalance = MemberBalance;
    }

    public Object getMemberName() {
        return MemberName;
    }

    public void setMemberName(Object MemberName) {
        this.MemberName = MemberName;
    }

    public Object getMemberWeiXinOpenId() {
        return MemberWeiXinOpenId;
    }

    public void setMemberWeiXinOpenId(Object MemberWeiXinOpenId) {
        this.MemberWeiXinOpenId = MemberWeiXinOpenId;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public Object getMemberSuperiorNickName() {
        return MemberSuperiorNickName;
    }

    /**
     * Accepts any object, so callers reading it later must check its runtime type.
     */
    public void setMemberSuperiorNickName(Object MemberSuperiorNickName) {
        this.MemberSuperiorNickName = MemberSuperiorNickName;
    }

    public Object getMemberTrueName() {
        return MemberTrueName;
    }

    public void setMemberTrueName(Object MemberTrueName) {
        this.MemberTrueName = MemberTrueName;
    }

    public Object getMemberPic() {
        return MemberPic;
    }

    public void setMemberPic(Object MemberPic) {
        this.MemberPic = MemberPic;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMemberQQ() {
        return MemberQQ;
    }

    public void setMemberQQ(String MemberQQ) {
        this.MemberQQ = MemberQQ;
    }

    public Object getMemberProvince() {
        return MemberProvince;
    }

    public void setMemberProvince(Object MemberProvince) {
        this.MemberProvince = MemberProvince;
    }

    public String getMemberArea() {
        return MemberArea;
    }

    /**
     * The parameter is lowercase, while the field keeps the capitalised JSON name.
     */
    public void setMemberArea(String memberArea) {
        this.MemberArea = memberArea;
    }

    public String getMemberNickName() {
        return MemberNickName;
    }

    public void setMemberNickName(String MemberNickName) {
        this.MemberNickName = MemberNickName;
    }

    public String getMemberWeiXin() {
        return MemberWeiXin;
    }

    public void setMemberWeiXin(String MemberWeiXin) {
        this.MemberWeiXin = MemberWeiXin;
    }

    /**
     * Returns whatever text was parsed or set, with no transformation.
     */
    public String getMemberPwd() {
        return MemberPwd;
    }

    public void setMemberPwd(String MemberPwd) {
        this.MemberPwd = MemberPwd;
    }

    public String getMemberGender() {
        return MemberGender;
    }

    public void setMemberGender(String MemberGender) {
        this.MemberGender = MemberGender;
    }

    public String getMemberSina() {
        return MemberSina;
    }

    public void setMemberSina(String MemberSina) {
        this.MemberSina = MemberSina;
    }

    public String getMemberPhone() {
        return MemberPhone;
    }

    public void setMemberPhone(String MemberPhone) {
        this.MemberPhone = MemberPhone;
    }

    public String getMemberInviteCode() {
        return MemberInviteCode;
    }

    public void setMemberInviteCode(String MemberInviteCode) {
        this.MemberInviteCode = MemberInviteCode;
    }

    public String getMemberSuperiorInviteCode() {
        return MemberSuperiorInviteCode;
    }

    public void setMemberSuperiorInviteCode(String MemberSuperiorInviteCode) {
        this.MemberSuperiorInviteCode = MemberSuperiorInviteCode;
    }

    /**
     * Returns only the token parsed into this bean.
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public Object getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(Object CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    /**
     * 0 on a fresh or unparsed instance, the same as a parsed id of 0.
     */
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


}
