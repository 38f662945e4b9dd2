/*
 * Static entry for the login request; phone and password go straight to the shared service, and
 * its Observable comes back unchanged.
 */
package com.norvezo.susuzhuan.api;

import com.norvezo.susuzhuan.base1.ApiManager;
import com.norvezo.susuzhuan.bean.Response;

import rx.Observable;

public class ApiClient {
    public static Observable<Response<String>> login(String phone, String password) {
        return ApiManager.getService().login(phone, password);
    }
}
