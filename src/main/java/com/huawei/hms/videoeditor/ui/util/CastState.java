package com.huawei.hms.videoeditor.ui.util;

public class CastState {

    /**
     * Whether the cast SDK is bound.
     */
    public static boolean isBound;
    /**
     * Name of the device last connected to.
     */
    public static String deviceName;
}
