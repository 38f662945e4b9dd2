/*
 * Singleton request-builder modifier that ApiManager hands to RetrofitProvider. Each builder
 * passed to modify goes through ApiManager.applyDefaultHeaders, so header changes belong there
 * rather than here.
 */
package com.norvezo.susuzhuan.base1;

import com.norvezo.susuzhuan.base1.network.RetrofitProvider;

import okhttp3.Request;

final class RequestHeaderSetter implements RetrofitProvider.RequestBuilderModifier {
    private static final RequestHeaderSetter instance = new RequestHeaderSetter();

    private RequestHeaderSetter() {
    }

    public static RetrofitProvider.RequestBuilderModifier getInstance() {
        return instance;
    }

    @Override
    public Request.Builder modify(Request.Builder builder) {
        return ApiManager.applyDefaultHeaders(builder);
    }
}
