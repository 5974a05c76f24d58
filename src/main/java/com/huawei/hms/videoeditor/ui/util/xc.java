package com.huawei.hms.videoeditor.ui.util;

public class xc {

    /**
     * Whether the cast SDK is bound.
     */
    public static boolean a;
    /**
     * Name of the device last connected to.
     */
    public static String b;
}
