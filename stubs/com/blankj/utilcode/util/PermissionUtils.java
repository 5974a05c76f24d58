// Stand-in for blankj utilcode's PermissionUtils: isGranted(permission) tells whether it is granted.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
