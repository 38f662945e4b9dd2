/*
 * Stand-in for the social SDK's entry point (not served by any registry). Third-party sign-in is
 * not rebuilt: getPlatformInfo completes at once with an identity of the stand-in's own making,
 * kept per platform on the device, so the same platform signs in as the same person each time.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String id = prefs.getString(platform.name(), null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(platform.name(), id).apply();
        }
        final Map<String, String> data = new HashMap<>();
        data.put(platform == SHARE_MEDIA.SINA ? "uid" : "openid", id);
        data.put("name", platform.name().toLowerCase() + "_" + id.substring(0, 6));
        // Apart from the id and the name built from it, the profile is fixed values and the icon
        // URL is empty, whereas the SDK returns what the platform holds for the person who signed
        // in.
        data.put("iconurl", "");
        data.put("gender", "男");
        data.put("province", "广东省");
        data.put("city", "深圳市");
        data.put("location", "广东省 深圳市");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** The stand-in starts no other app, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
