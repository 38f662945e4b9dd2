/*
 * Holds one privilege entry: ids and names, a tip, expiry and creation text, platform branding, a
 * view count and a type code. It extends nothing, and its accessors only read and write fields.
 * With default Gson naming each JSON key must match a field name exactly.
 */
package com.norvezo.susuzhuan.bean;

public class LifePrivilege {

    /**
     * ViewNum and PrivilegeType are ints: a missing key leaves 0, and a value such as 12.5 makes
     * Gson fail rather than truncate.
     */
    private int ViewNum;
    /**
     * The expiry is plain text and nothing here compares it with the current time, so it has to be
     * parsed before deciding whether it has passed.
     */
    private String PrivilegeExpirationDate;
    private String PrivilegeId;
    private String PrivilegeName;
    private String PrivilegeTip;
    private String PlatformName;
    private String CreateDatetime;
    private int PrivilegeType;
    private String PlatformLogo;
    private String PlatformBackPic;

    public int getId0() {
        return id0;
    }

    public void setId0(int id0) {
        this.id0 = id0;
    }

    /**
     * Declared after its accessors; it binds from the key id0 and defaults to 0.
     */
    private int id0;

    public String getPrivilegeId() {
        return PrivilegeId;
    }

    public void setPrivilegeId(String PrivilegeId) {
        this.PrivilegeId = PrivilegeId;
    }

    public String getPrivilegeName() {
        return PrivilegeName;
    }

    public void setPrivilegeName(String PrivilegeName) {
        this.PrivilegeName = PrivilegeName;
    }

    public String getPrivilegeTip() {
        return PrivilegeTip;
    }

    public void setPrivilegeTip(String PrivilegeTip) {
        this.PrivilegeTip = PrivilegeTip;
    }

    public int getViewNum() {
        return ViewNum;
    }

    public void setViewNum(int ViewNum) {
        this.ViewNum = ViewNum;
    }

    public String getPrivilegeExpirationDate() {
        return PrivilegeExpirationDate;
    }

    public void setPrivilegeExpirationDate(String PrivilegeExpirationDate) {
        this.PrivilegeExpirationDate = PrivilegeExpirationDate;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    public int getPrivilegeType() {
        return PrivilegeType;
    }

    public void setPrivilegeType(int PrivilegeType) {
        this.PrivilegeType = PrivilegeType;
    }

    public String getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(String PlatformLogo) {
        this.PlatformLogo = PlatformLogo;
    }

    public String getPlatformBackPic() {
        return PlatformBackPic;
    }

    public void setPlatformBackPic(String PlatformBackPic) {
        this.PlatformBackPic = PlatformBackPic;
    }
}
