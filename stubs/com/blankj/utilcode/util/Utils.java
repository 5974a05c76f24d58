// Stand-in for blankj utilcode's Utils: holds the Application and tracks the foreground activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class Utils {
    private static Application sApp;
    private static WeakReference<Activity> sTopActivity;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (getTopActivity() == activity) {
                sTopActivity = null;
            }
        }
    };

    private Utils() {
    }

    public static synchronized void init(Application app) {
        if (app == null || sApp == app) return;
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        sApp.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    // Follows the running Application (ActivityThread.currentApplication), so a host that replaces it (each
    // Robolectric test has its own) never gets the previous one or its activities.
    public static Application getApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null && app != sApp) {
                sTopActivity = null;
                init((Application) app);
            }
        } catch (Exception e) {
            if (sApp == null) throw new IllegalStateException("Utils is not initialized", e);
        }
        return sApp;
    }

    // The activity last created, started or resumed that is not yet destroyed; null when none.
    public static Activity getTopActivity() {
        Activity activity = sTopActivity == null ? null : sTopActivity.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }

    private static void setTop(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
    }
}
