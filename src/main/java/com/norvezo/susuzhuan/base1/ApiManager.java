/*
 * Builds one shared ApiService through RetrofitProvider the first time it is asked for. It also
 * supplies the hook every request builder passes through: RequestHeaderSetter forwards each
 * builder to applyDefaultHeaders, which delegates to applyHeaders.
 */
package com.norvezo.susuzhuan.base1;

import com.norvezo.susuzhuan.base1.network.RetrofitProvider;

import okhttp3.Request;

/**
 * ApiManager用来获取ApiService的单例；
 * 修改默认HTTP的请求头应该写在applyHeaders(Request.Builder b)内。
 */
public class ApiManager {
    private static volatile ApiService service;

    /**
     * 获取一个ApiService
     *
     * @return ApiService
     */
    public static ApiService getService() {
        // Double-checked locking: the volatile field makes the finished service visible to other
        // threads once assigned, and the second null check inside the lock stops two racing
        // callers from each creating one.
        if (service == null) {
            synchronized (ApiManager.class) {
                if (service == null) {
                    service = RetrofitProvider.create(RequestHeaderSetter.getInstance()).create(ApiService.class);
                }
            }
        }
        return service;
    }

    /**
     * 修改默认的请求头
     *
     * @param builder 默认的请求头
     * @return Request.Builder
     */
    private static Request.Builder applyHeaders(Request.Builder builder) {
        // Returned unchanged, so requests currently get no extra headers.
        return builder;
    }

    static Request.Builder applyDefaultHeaders(Request.Builder builder) {
        return applyHeaders(builder);
    }
}
