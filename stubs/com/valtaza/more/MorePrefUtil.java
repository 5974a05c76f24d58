// Stand-in for the "more" module's MorePrefUtil: its switches, kept in SharedPreferences.
package com.valtaza.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MorePrefUtil {
    private static final String PREF_NAME = "more_pref";
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    /**
     * Whether personal recommendation is on; on until turned off.
     */
    public static boolean showPersonalRecommend() {
        return prefs().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setShowPersonalRecommend(boolean show) {
        prefs().edit().putBoolean(KEY_PERSONAL_RECOMMEND, show).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
