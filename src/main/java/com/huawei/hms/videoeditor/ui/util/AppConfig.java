package com.huawei.hms.videoeditor.ui.util;

import android.content.Context;

/**
 * App-wide settings. A non-empty overrideAppId wins over appId; channel caches the manifest's
 * channel once AppInfoUtils has read it.
 */
public class AppConfig {

    public String overrideAppId;
    public String appId;
    public String appKey;
    public Context context;
    public String channel;
}
