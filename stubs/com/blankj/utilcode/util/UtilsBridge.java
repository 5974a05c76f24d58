// Stand-in for blankj utilcode's UtilsBridge: notifySystemToScan(Uri) asks the system to scan a saved file.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class UtilsBridge {
    public static void notifySystemToScan(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        Utils.getApp().sendBroadcast(intent);
    }
}
