/*
 * Gives static access to the app id, key and context held in the shared SdkConfigHolder config,
 * and resolves a channel name. Channel lookup tries the ConfigRegistry entry for the tag and type
 * first, then the channel cached in the shared config, then the manifest's CHANNEL meta-data,
 * caching that result back into the shared config.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class AppInfoUtils {

    public static String getAppId() {
        AppConfig appConfig = SdkConfigHolder.getInstance().config;
        // A non-empty overrideAppId takes precedence over appId.
        return !TextUtils.isEmpty(appConfig.overrideAppId) ? appConfig.overrideAppId : appConfig.appId;
    }

    public static String getAppKey() {
        return SdkConfigHolder.getInstance().config.appKey;
    }

    public static Context getContext() {
        return SdkConfigHolder.getInstance().config.context;
    }

    public static String getChannel(Context context, String tag, String type) {
        ChannelConfig channelConfig = ConfigRegistry.getConfig(tag, type);
        String result = "";
        // A null registry entry counts as empty, since result is still "" here.
        if (TextUtils.isEmpty(channelConfig == null ? result : channelConfig.channel)) {
            AppConfig appConfig = SdkConfigHolder.getInstance().config;
            if (TextUtils.isEmpty(appConfig.channel)) {
                // Kept when the meta-data is missing or too long.
                String channel = "Unknown";
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        if (bundle != null) {
                            Object channelValue = bundle.get("CHANNEL");
                            if (channelValue != null) {
                                String channelText = channelValue.toString();
                                // Values over 256 characters are ignored; a 300-character value
                                // leaves "Unknown".
                                if (channelText.length() <= 256) {
                                    channel = channelText;
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.w("hmsSdk", "getChannel(): The packageName is not correct!");
                }
                if (ParamChecker.checkLength("channel", channel, 256)) {
                    result = channel;
                }
                // An empty outcome is stored too, so a later call reads the manifest again.
                appConfig.channel = result;
            }
            return appConfig.channel;
        }
        // The registry is queried again rather than reusing channelConfig; a null entry now
        // returns "".
        ChannelConfig configAgain = ConfigRegistry.getConfig(tag, type);
        if (configAgain != null) {
            result = configAgain.channel;
        }
        return result;
    }
}
