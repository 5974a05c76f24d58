package com.huawei.hms.videoeditor.ui.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * The cast manager, shared through the static field instance. Bound through CastBindListener,
 * which forwards search results to the callback on the main thread.
 */
public class CastScreenManager {

    public static CastScreenManager instance;
    public static String appId;
    public static String appSecret;

    public LelinkSourceSDK sdk = LelinkSourceSDK.getInstance();
    public Context context = Utils.getApp();
    public boolean isBound;
    public Callback callback;

    /**
     * Cast events, all on the main thread; override the ones wanted.
     */
    public static abstract class Callback {

        /**
         * The devices a search found, possibly none.
         */
        public void onBrowse(List<LelinkServiceInfo> list) {
        }
    }
}
