// Stand-in for blankj utilcode's short-named o: h(String) is-blank check, i(Uri) asks the system to scan a saved file.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class o {
    public static boolean h(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static void i(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        Utils.getApp().sendBroadcast(intent);
    }
}
