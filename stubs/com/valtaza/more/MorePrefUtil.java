// Stand-in for the "more" module's MorePrefUtil: its switches, kept in SharedPreferences.
package com.valtaza.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MorePrefUtil {
    private static final String PREF_NAME = "more_pref";
    private static final String KEY_SHOW_PERSONAL_RECOMMEND = "show_personal_recommend";
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    /**
     * Whether the personal recommendation setting is offered; offered unless the module's prefs say not.
     */
    public static boolean showPersonalRecommend() {
        return prefs().getBoolean(KEY_SHOW_PERSONAL_RECOMMEND, true);
    }

    /**
     * Whether personal recommendation is on (the user's choice); on until turned off.
     */
    public static boolean isPersonalRecommendOn() {
        return prefs().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOn(boolean on) {
        prefs().edit().putBoolean(KEY_PERSONAL_RECOMMEND, on).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
