// Stand-in for blankj utilcode's short-named e (permissions): e(permission) tells whether it is granted.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class e {
    public static boolean e(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
