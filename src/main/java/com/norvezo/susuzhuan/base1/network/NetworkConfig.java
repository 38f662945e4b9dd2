/*
 * Holds one static base URL, null until set, which RetrofitProvider reads on each build.
 */
package com.norvezo.susuzhuan.base1.network;

public class NetworkConfig {

    private static String baseUrl;

    public static void setBaseUrl(String baseUrl) {
        NetworkConfig.baseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
