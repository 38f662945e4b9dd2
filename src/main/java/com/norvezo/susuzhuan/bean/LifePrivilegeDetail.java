/*
 * Holds the detail view of one privilege, with most of the list entry's fields plus editor text,
 * the full detail, a rule and a URL. objectFromData parses JSON with a default Gson; every other
 * method only reads or writes a field. PlatformLogo is typed Object, so its Java type depends on
 * the JSON that was sent.
 */
package com.norvezo.susuzhuan.bean;

import com.google.gson.Gson;

public class LifePrivilegeDetail {

    private String PrivilegeTip;
    private String EditorRecommended;
    private int PrivilegeType;
    /**
     * Gson's Object binding turns a JSON string into a String, a number into a Double, an object
     * into a map and an array into a list. A logo sent as text comes back from getPlatformLogo as
     * a String, so check the type before casting.
     */
    private Object PlatformLogo;
    private String PrivilegeDetail;
    /**
     * The URL is kept as sent; nothing here checks that it is well formed.
     */
    private String PrivilegeUrl;
    private String PrivilegeExpirationDate;
    private String PlatformName;
    /**
     * ViewNum stays 0 when the key is absent; a quoted whole number such as "40" still parses.
     */
    private int ViewNum;
    private String PrivilegeName;
    private String PrivilegeId;
    private String PrivilegeRule;
    private String CreateDatetime;

    public String getPrivilegeTip() {
        return PrivilegeTip;
    }

    public void setPrivilegeTip(String privilegeTip) {
        PrivilegeTip = privilegeTip;
    }

    public int getViewNum() {
        return ViewNum;
    }

    public void setViewNum(int viewNum) {
        ViewNum = viewNum;
    }

    public String getPrivilegeUrl() {
        return PrivilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        PrivilegeUrl = privilegeUrl;
    }

    public String getEditorRecommended() {
        return EditorRecommended;
    }

    public void setEditorRecommended(String EditorRecommended) {
        this.EditorRecommended = EditorRecommended;
    }

    public int getPrivilegeType() {
        return PrivilegeType;
    }

    public void setPrivilegeType(int PrivilegeType) {
        this.PrivilegeType = PrivilegeType;
    }

    public Object getPlatformLogo() {
        return PlatformLogo;
    }

    public void setPlatformLogo(Object PlatformLogo) {
        this.PlatformLogo = PlatformLogo;
    }

    public String getPrivilegeDetail() {
        return PrivilegeDetail;
    }

    public void setPrivilegeDetail(String PrivilegeDetail) {
        this.PrivilegeDetail = PrivilegeDetail;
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

    public String getPrivilegeName() {
        return PrivilegeName;
    }

    public void setPrivilegeName(String PrivilegeName) {
        this.PrivilegeName = PrivilegeName;
    }

    public String getPrivilegeId() {
        return PrivilegeId;
    }

    public void setPrivilegeId(String PrivilegeId) {
        this.PrivilegeId = PrivilegeId;
    }

    public String getPrivilegeRule() {
        return PrivilegeRule;
    }

    public void setPrivilegeRule(String PrivilegeRule) {
        this.PrivilegeRule = PrivilegeRule;
    }

    public String getCreateDatetime() {
        return CreateDatetime;
    }

    public void setCreateDatetime(String CreateDatetime) {
        this.CreateDatetime = CreateDatetime;
    }

    /**
     * Makes a fresh Gson on every call, so no state is kept between calls.
     */
    public static LifePrivilegeDetail objectFromData(String str) {

        // A null argument returns null, malformed JSON throws JsonSyntaxException, and unknown
        // keys are skipped.
        return new Gson().fromJson(str, LifePrivilegeDetail.class);
    }
}
