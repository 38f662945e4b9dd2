/*
 * Persists the signed-in user's token, profile fields and third-party binding flags in one private
 * SharedPreferences file, with one key per field. Every setter opens its own editor and calls
 * apply, so the in-memory value changes at once while the disk write happens in the background;
 * saveUserInfo is a sequence of twelve such writes. Getters return null for missing strings and
 * false for missing flags. clearUserInfo resets the user keys on sign-out, while clearAll empties
 * the whole file.
 */
package com.norvezo.susuzhuan.d;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSession {

    /**
     * All keys below live in this one file; renaming it or any key leaves values already saved on
     * devices unreachable.
     */
    private static final String PREF_FILE_NAME = "susuzhuan_pref_file";

    private static final String KEY_TOKEN = "pref_key_token";//令牌
    private static final String KEY_TOKEN_TIME = "pref_key_token_time";//令牌时间
    private static final String KEY_USER_NAME = "pref_key_user_name";//用户昵称
    private static final String KEY_MEMBER_LEVEL = "pref_key_member_level";//用户等级
    private static final String KEY_USER_PORTRAIT = "pref_key_user_portrait";//用户头像
    private static final String KEY_USER_INVITE_CODE = "pref_key_user_invite_code";//用户邀请码
    private static final String KEY_THIRD_LOGIN_TYPE = "pref_key_third_login_type";//第三方登陆类型
    private static final String KEY_THIRD_LOGIN_OPENID = "pref_key_third_login_openid";//第三方登陆ID
    private static final String KEY_USER_GENDER = "pref_key_user_gender";//用户性别
    private static final String KEY_USER_ADDRESS = "pref_key_user_address";//用户地址
    private static final String KEY_USER_PHONE = "pref_key_user_phone";//用户电话
    private static final String KEY_USER_BIRTHDAY = "pref_key_user_birthday";//用户生日
    private static final String KEY_BIND_WECHAT = "pref_key_bind_wechat";//是否绑定微信
    private static final String KEY_BIND_QQ = "pref_key_bind_qq";//是否绑定QQ
    private static final String KEY_BIND_SINA = "pref_key_bind_sina";//是否绑定SINA
    private static final String KEY_USER_SUPERIOR = "pref_key_user_superior";//上级

    private final SharedPreferences prefs;
    private final Context context;

    public UserSession(Context context) {
        this.context = context;
        // MODE_PRIVATE makes the file accessible only to this app, or to apps sharing its user ID.
        prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every entry in the file in one edit, while clearUserInfo resets exactly the sixteen
     * keys declared above.
     */
    public void clearAll() {
        prefs.edit()
                .clear()
                .apply();
    }

    /**
     * 注销时清空用户信息
     */
    public void clearUserInfo() {
        // Writing null with putString removes that key, so the string getters fall back to null.
        // The flags are stored as false, which reads the same as absent because their getters
        // default to false. All sixteen changes go through one editor and one apply.
        prefs.edit()
                .putString(KEY_TOKEN, null)
                .putString(KEY_TOKEN_TIME, null)
                .putString(KEY_USER_NAME, null)
                .putString(KEY_MEMBER_LEVEL, null)
                .putString(KEY_USER_PORTRAIT, null)
                .putString(KEY_USER_INVITE_CODE, null)
                .putString(KEY_USER_SUPERIOR, null)
                .putString(KEY_THIRD_LOGIN_TYPE, null)
                .putString(KEY_THIRD_LOGIN_OPENID, null)
                .putString(KEY_USER_GENDER, null)
                .putString(KEY_USER_ADDRESS, null)
                .putString(KEY_USER_PHONE, null)
                .putString(KEY_USER_BIRTHDAY, null)
                .putBoolean(KEY_BIND_WECHAT, false)
                .putBoolean(KEY_BIND_QQ, false)
                .putBoolean(KEY_BIND_SINA, false)
                .apply();
    }

    /**
     * @param token           令牌
     * @param userName        用戶昵称
     * @param userPhone       用戶电话
     * @param memberLevel     用戶等级
     * @param userInviteCode  用戶自己的邀請碼
     * @param userSuperior    上级
     * @param userGender      用戶性别
     * @param userBirthday    用戶生日
     * @param userAddress     用戶地址
     * @param isBindWeChat    微信是否绑定
     * @param isBindQq        QQ是否绑定
     * @param isBindSina      微博是否绑定
     */
    public void saveUserInfo(String token,  String userName,String userPhone,
                             String memberLevel, String userInviteCode, String userSuperior,
                             String userGender, String userBirthday, String userAddress,
                             boolean isBindWeChat, boolean isBindQq, boolean isBindSina) {

        // Token time, portrait, third-party login type and openid are not written here, so they
        // keep whatever was saved before and must be set separately. Each call below is its own
        // apply, so a reader running between these calls sees some fields updated and others not
        // yet.
        setToken(token);
        setUserName(userName);
        setUserPhone(userPhone);
        setMemberLevel(memberLevel);
        setUserInviteCode(userInviteCode);
        setUserSuperior(userSuperior);
        setUserGender(userGender);
        setUserBirthday(userBirthday);
        setUserAddress(userAddress);
        setBindWechat(isBindWeChat);
        setBindQq(isBindQq);
        setBindSina(isBindSina);
    }

    /**
     * Passing null removes the stored token, after which getToken returns null.
     */
    public void setToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getToken() {
        // Null means no token was ever saved, or it was removed by clearUserInfo or clearAll.
        return prefs.getString(KEY_TOKEN, null);
    }

    /**
     * Stored as opaque text; this class neither parses nor compares the time.
     */
    public void setTokenTime(String tokenTime) {
        prefs.edit().putString(KEY_TOKEN_TIME, tokenTime).apply();
    }

    public String getTokenTime() {
        return prefs.getString(KEY_TOKEN_TIME, null);
    }

    public void setUserName(String userName) {
        prefs.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getUserName() {
        return prefs.getString(KEY_USER_NAME, null);
    }


    /**
     * The level is stored as text, though UserProfile holds it as an int; callers convert.
     */
    public void setMemberLevel(String memberLevel) {
        prefs.edit().putString(KEY_MEMBER_LEVEL, memberLevel).apply();
    }

    public String getMemberLevel() {
        return prefs.getString(KEY_MEMBER_LEVEL, null);
    }

    public void setUserPortrait(String userPortrait) {
        prefs.edit().putString(KEY_USER_PORTRAIT, userPortrait).apply();
    }

    public String getUserPortrait() {
        return prefs.getString(KEY_USER_PORTRAIT, null);
    }

    public void setUserInviteCode(String userInviteCode) {
        prefs.edit().putString(KEY_USER_INVITE_CODE, userInviteCode).apply();
    }

    public String getUserInviteCode() {
        return prefs.getString(KEY_USER_INVITE_CODE, null);
    }

    public void setUserSuperior(String userSuperior) {
        prefs.edit().putString(KEY_USER_SUPERIOR, userSuperior).apply();
    }

    public String getUserSuperior() {
        return prefs.getString(KEY_USER_SUPERIOR, null);
    }

    /**
     * Type and openid are written independently, so a caller that needs both must call both
     * setters.
     */
    public void setThirdLoginType(String type) {
        prefs.edit().putString(KEY_THIRD_LOGIN_TYPE, type).apply();
    }

    public String getThirdLoginType() {
        return prefs.getString(KEY_THIRD_LOGIN_TYPE, null);
    }

    public void setThirdLoginOpenId(String openId) {
        prefs.edit().putString(KEY_THIRD_LOGIN_OPENID, openId).apply();
    }

    public String getThirdLoginOpenId() {
        return prefs.getString(KEY_THIRD_LOGIN_OPENID, null);
    }

    public void setUserGender(String userGender) {
        prefs.edit().putString(KEY_USER_GENDER, userGender).apply();
    }

    public String getUserGender() {
        return prefs.getString(KEY_USER_GENDER, null);
    }

    public void setUserBirthday(String userBirthday) {
        prefs.edit().putString(KEY_USER_BIRTHDAY, userBirthday).apply();
    }

    public String getUserBirthday() {
        return prefs.getString(KEY_USER_BIRTHDAY, null);
    }

    public void setUserAddress(String userAddress) {
        prefs.edit().putString(KEY_USER_ADDRESS, userAddress).apply();
    }

    public String getUserAddress() {
        return prefs.getString(KEY_USER_ADDRESS, null);
    }

    public void setUserPhone(String userPhone) {
        prefs.edit().putString(KEY_USER_PHONE, userPhone).apply();
    }

    public String getUserPhone() {
        return prefs.getString(KEY_USER_PHONE, null);
    }

    /**
     * Through these setters a flag can only go back to false, never to absent; only clearAll
     * removes the key.
     */
    public void setBindWechat(boolean isBind) {
        prefs.edit().putBoolean(KEY_BIND_WECHAT, isBind).apply();
    }

    public boolean isBindWechat() {
        // Defaults to false when the key is missing, so a fresh install reads as not bound.
        return prefs.getBoolean(KEY_BIND_WECHAT, false);
    }

    public void setBindQq(boolean isBind) {
        prefs.edit().putBoolean(KEY_BIND_QQ, isBind).apply();
    }

    public boolean isBindQq() {
        return prefs.getBoolean(KEY_BIND_QQ, false);
    }

    public void setBindSina(boolean isBind) {
        prefs.edit().putBoolean(KEY_BIND_SINA, isBind).apply();
    }

    public boolean isBindSina() {
        return prefs.getBoolean(KEY_BIND_SINA, false);
    }

}
