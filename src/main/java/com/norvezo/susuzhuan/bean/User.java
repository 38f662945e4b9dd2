/*
 * Holds a raw response envelope. retValue must arrive as a JSON string, number or boolean, because
 * Gson's String reader rejects an object or array there with JsonSyntaxException.
 */
package com.norvezo.susuzhuan.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class User implements Serializable {
    public int retCode;
    public String retDesc;
    public String retValue;

    public static User objectFromData(String str) {
        return new Gson().fromJson(str, User.class);
    }

    @Override
    public String toString() {
        return "User{" +
                "retCode='" + retCode + '\'' +
                ", retDesc='" + retDesc + '\'' +
                ", retValue=" + retValue +
                '}';
    }
}
