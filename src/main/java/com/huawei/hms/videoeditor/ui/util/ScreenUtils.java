/*
 * Reads the current screen width in pixels from the application's display metrics.
 */
package com.huawei.hms.videoeditor.ui.util;

import com.blankj.utilcode.util.Utils;

public class ScreenUtils {

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
