package com.huawei.hms.videoeditor.ui.util;

/**
 * Holds the one AppConfig that AppInfoUtils reads and writes.
 */
public class SdkConfigHolder {

    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    public AppConfig config = new AppConfig();

    private SdkConfigHolder() {
    }

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }
}
