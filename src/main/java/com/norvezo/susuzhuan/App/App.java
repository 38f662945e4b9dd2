/*
 * Holds process-wide state: onCreate stores this instance in a static field, builds the one
 * UserSession and sets the network base URL before any activity starts.
 */
package com.norvezo.susuzhuan.App;

import android.app.Application;

import com.norvezo.susuzhuan.base1.ApiService;
import com.norvezo.susuzhuan.base1.network.NetworkConfig;
import com.norvezo.susuzhuan.d.UserSession;

public class App extends Application {
    private static App instance;

    private UserSession userSession;

    public static App getInstance() {
        // Returns null until onCreate has assigned the field.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        userSession = new UserSession(this);
        NetworkConfig.setBaseUrl(ApiService.baseUrl);
    }

    /**
     * 登录信息
     */
    public UserSession getUserSession() {
        return userSession;
    }
}
