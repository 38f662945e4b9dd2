/*
 * Error codes shared by mapping and display. RxHelper.mapError and ApiSubscriber produce the
 * hexadecimal transport codes and CODE_USER_EXPIRED, ResponseMapper compares retCode with
 * CODE_SUCCESS and CODE_HIDE_MESSAGE, and BasePresenter suppresses display for CODE_USER_EXPIRED.
 */
package com.norvezo.susuzhuan.base1;

public interface ErrorCodes {
    /**
     * 网络错误，包括服务器错误，如，服务停用，错误url，servlet异常等
     */
    int CODE_SERVER_ERROR = 0x10100;

    /**
     * 网络不稳定，API响应太慢
     */
    int CODE_NETWORK_UNSTABLE = 0x10101;

    /**
     * 检查网络设置，包括连接超时和连接失败
     */
    int CODE_CHECK_NETWORK = 0x10104;

    /**
     * 服务器连接异常，检查url和域名等信息
     */
    int CODE_CONNECT_FAILED = 0x10108;

    /**
     * 其它错误，对服务器进行问题反馈
     */
    int CODE_OTHER_ERROR = 0x10122;

    /* 请求成功 */
    int CODE_SUCCESS = 1;

    /* 请求错误 */
    int CODE_FAILURE = -1;

    /* 请求更新 */
    int CODE_UPDATE_REQUIRED = 1004;

    /* 隐藏信息 */
    int CODE_HIDE_MESSAGE = -106;

    /* 令牌过期 */
    int CODE_TOKEN_INVALID = 90001;

    /* 用户过期 */
    int CODE_USER_EXPIRED = 999999;

}
