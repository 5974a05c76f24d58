package com.huawei.hms.videoeditor.ui.util;

import com.blankj.utilcode.util.Utils;

public class ze0 {

    /**
     * 屏幕宽度(px)
     */
    public static int b() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
