package com.huawei.hms.videoeditor.ui.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * The cast manager, one shared instance in h. Bound through a9, which forwards search results to
 * the callback e on the main thread.
 */
public class z8 {

    public static z8 h;
    public static String f;
    public static String g;

    public LelinkSourceSDK a = LelinkSourceSDK.getInstance();
    public Context b = Utils.getApp();
    public boolean d;
    public c e;

    /**
     * Cast events, all on the main thread; override the ones wanted.
     */
    public static abstract class c {

        /**
         * The devices a search found, possibly none.
         */
        public void onBrowse(List<LelinkServiceInfo> list) {
        }
    }
}
