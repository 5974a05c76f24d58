/*
 * Marks the cast manager bound once the SDK bind succeeds, then installs a browse listener that
 * hands each device list to the manager's callback on the main thread. Both CastScreenManager and
 * the static CastState get the bound flag.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to CastScreenManager's bindSdk: on success marks the manager bound and passes every
 * search result to its current callback on the main thread.
 */
public class CastBindListener implements IBindSdkListener {

    private final CastScreenManager manager;

    public CastBindListener(CastScreenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBindCallback(boolean success) {
        // A failed bind changes nothing: both flags stay as they were and no browse listener is
        // installed.
        if (!success) return;
        manager.isBound = true;
        CastState.isBound = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        manager.sdk.setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
                // The copy is made before posting, so the list delivered later is independent of
                // the one the SDK passed in.
                final List<LelinkServiceInfo> devices = new ArrayList<>(list);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is read when the post runs, so results go to whichever
                        // callback is set then; with none set they are dropped.
                        if (manager.callback != null) manager.callback.onBrowse(devices);
                    }
                });
            }
        });
    }
}
