/*
 * Builds a Retrofit instance from the configured base URL, an OkHttp client with fixed timeouts
 * and debug-only body logging, Gson conversion and RxJava call adaptation. Each create call
 * constructs a new provider, so a new client and a new Retrofit are made every time and nothing is
 * shared between calls.
 */
package com.norvezo.susuzhuan.base1.network;

import android.content.pm.ApplicationInfo;

import com.norvezo.susuzhuan.App.App;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * The trailing Z is quoted, so Gson matches it as literal text and does not read it as a time
     * zone; the pattern applies only to Date fields.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";


    private Retrofit retrofit;

    public static Retrofit create(RequestBuilderModifier builderModifier) {
        return new RetrofitProvider(builderModifier).retrofit;
    }

    private RetrofitProvider(RequestBuilderModifier builderModifier) {
        if (retrofit == null) {
            // The base URL must be set before the first create call; a null, empty or
            // whitespace-only value throws. Retrofit also rejects a base URL whose path does not
            // end in a slash.
            if (NetworkConfig.getBaseUrl() == null || NetworkConfig.getBaseUrl().trim().equals("")) {
                throw new RuntimeException("网络模块必须设置在Application处调用 请求的地址 调用方法：NetworkConfig.setBaseUrl(String url)");
            } else {
                // All three timeouts are 30 seconds. BODY logging writes full request and response
                // bodies, so only a debuggable build logs them.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(new HttpLoggingInterceptor().setLevel(
                                (App.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                        .build();

                Gson gson = new GsonBuilder()
                        .setDateFormat(DATE_FORMAT)
                        .create();

                retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConfig.getBaseUrl())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .client(okHttpClient)
                        .build();
            }
        }
    }

    /**
     * Receives the request builder and returns the builder to build; JsonBodyInterceptor calls it
     * after its body rewrite.
     */
    public interface RequestBuilderModifier {
        Request.Builder modify(Request.Builder builder);
    }
}
