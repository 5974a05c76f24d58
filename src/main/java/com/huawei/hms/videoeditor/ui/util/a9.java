package com.huawei.hms.videoeditor.ui.util;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to z8's bindSdk: on success marks the manager bound and passes every search result to
 * its current callback on the main thread.
 */
public class a9 implements IBindSdkListener {

    private final z8 manager;

    public a9(z8 manager) {
        this.manager = manager;
    }

    @Override
    public void onBindCallback(boolean success) {
        if (!success) return;
        manager.d = true;
        xc.a = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        manager.a.setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
                final List<LelinkServiceInfo> devices = new ArrayList<>(list);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (manager.e != null) manager.e.onBrowse(devices);
                    }
                });
            }
        });
    }
}
