// Stand-in for blankj utilcode's short-named k: the Application.
package com.blankj.utilcode.util;

import android.app.Application;

public final class k {
    public static Application a() {
        return Utils.getApp();
    }
}
