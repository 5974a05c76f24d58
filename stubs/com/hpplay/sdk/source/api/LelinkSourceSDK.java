// Stand-in for the cast SDK's LelinkSourceSDK: a device search and player over a setting, not a network.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.util.Log;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds only the devices named by the system property "lelink.devices" (comma-separated names;
 * unset or empty finds none). A device keeps its object, and so its connect state, across
 * searches. startPlayMedia records the last LelinkPlayerInfo per connected device
 * (getLastPlayed).
 */
public class LelinkSourceSDK {
    private static final String TAG = "LelinkSourceSDK";
    public static final String DEVICES_PROPERTY = "lelink.devices";
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Map<String, LelinkServiceInfo> devices = new LinkedHashMap<>();
    private final Map<String, LelinkPlayerInfo> lastPlayed = new HashMap<>();
    private volatile IBrowseListener browseListener;
    private volatile boolean bound;
    private LelinkServiceInfo connected;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        bound = true;
        Log.i(TAG, "bindSdk " + appId);
        if (listener != null) listener.onBindCallback(true);
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    /**
     * Searches on a background thread and reports the devices found to the browse listener.
     */
    public void startBrowse() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<LelinkServiceInfo> found = new ArrayList<>();
                String names = System.getProperty(DEVICES_PROPERTY, "");
                synchronized (LelinkSourceSDK.this) {
                    if (bound) {
                        for (String name : names.split(",")) {
                            name = name.trim();
                            if (name.isEmpty()) continue;
                            LelinkServiceInfo info = devices.get(name);
                            if (info == null) {
                                info = new LelinkServiceInfo(name);
                                devices.put(name, info);
                            }
                            found.add(info);
                        }
                    }
                }
                Log.i(TAG, "browse found " + found);
                IBrowseListener listener = browseListener;
                if (listener != null) {
                    listener.onBrowse(bound ? IBrowseListener.BROWSE_SUCCESS : IBrowseListener.BROWSE_ERROR, found);
                }
            }
        }, "LelinkBrowse").start();
    }

    public synchronized void connect(LelinkServiceInfo info) {
        if (connected != null && connected != info) connected.setConnect(false);
        connected = info;
        info.setConnect(true);
        Log.i(TAG, "connect " + info.getName());
    }

    /**
     * Plays info on the connected device; with none connected nothing is played.
     */
    public synchronized void startPlayMedia(LelinkPlayerInfo info) {
        if (connected == null) {
            Log.w(TAG, "startPlayMedia without a connected device: " + info);
            return;
        }
        lastPlayed.put(connected.getName(), info);
        Log.i(TAG, "play on " + connected.getName() + ": " + info);
    }

    public synchronized LelinkPlayerInfo getLastPlayed(String deviceName) {
        return lastPlayed.get(deviceName);
    }

    public synchronized LelinkServiceInfo getConnectedDevice() {
        return connected;
    }
}
