/*
 * Forwards warnings to Android's Log.w with the caller's tag unchanged.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.util.Log;

public class Logger {

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
