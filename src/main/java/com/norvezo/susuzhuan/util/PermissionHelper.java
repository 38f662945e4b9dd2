/*
 * Checks whether the activity holds the write-storage permission and, when it does not, asks the
 * system for it with request code 1. A false result means only that the request was launched, not
 * that the user refused. The answer arrives later in the activity's permission callback, carrying
 * that same code.
 */
package com.norvezo.susuzhuan.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {
    private static final int REQUEST_STORAGE = 1;

    /**
     * 检查写存储权限，没有时申请
     *
     * @return 已有权限时为true
     */
    public static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }
}
