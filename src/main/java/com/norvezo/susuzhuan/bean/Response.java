package com.norvezo.susuzhuan.bean;

import com.norvezo.susuzhuan.api.RequestCodes;
import com.google.gson.annotations.SerializedName;

/**
 * 响应的数据集合封装类
 */
public class Response<T> {
    @SerializedName("retCode")
    public int retCode;
    @SerializedName("retDesc")
    public String retDesc;
    @SerializedName("retValue")
    public T data;

    @SerializedName("rows")
    public int rows;

    public Response(int retCode) {
        this.retCode = retCode;
    }

    public Response(int retCode, String retInfo) {
        this.retCode = retCode;
        this.retDesc = retInfo;
    }

    /**
     * Success only when retCode equals the success code held by RequestCodes; every other code
     * counts as failure here.
     */
    public boolean isSuccess() {
        return retCode == RequestCodes.getInstance().successCode;
    }

    public boolean isEmptyCode(){
      return RequestCodes.getInstance().isSpecialCode(retCode);
    }
}
