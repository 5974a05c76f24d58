/*
 * Robolectric tests for the app id and channel lookups in AppInfoUtils. Before each test a fresh
 * AppConfig is put into the shared SdkConfigHolder, and setManifestChannel rewrites the CHANNEL
 * meta-data in the package info. Together they cover four cases: a non-empty override replacing
 * the app id, a registered per-pair channel taking priority over the manifest, the manifest value
 * being cached after its first read, and a missing or over-long channel reading as "Unknown".
 */
package com.huawei.hms.videoeditor.ui.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A new AppConfig per test keeps any state an earlier test left in the shared config from
        // carrying over.
        SdkConfigHolder.getInstance().config = new AppConfig();
    }

    private void setManifestChannel(String channel) {
        Bundle metaData = new Bundle();
        if (channel != null) {
            metaData.putString("CHANNEL", channel);
        }
        // When channel is null, the Bundle still replaces the meta-data but has no CHANNEL key.
        // That is the "absent" case.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void appIdPrefersNonEmptyOverride() {
        AppConfig config = SdkConfigHolder.getInstance().config;
        config.appId = "app-1";
        // An empty override falls back to appId, as the first assertion shows. A non-empty
        // override replaces appId, as the second shows.
        config.overrideAppId = "";
        assertEquals("app-1", AppInfoUtils.getAppId());
        config.overrideAppId = "override-2";
        assertEquals("override-2", AppInfoUtils.getAppId());
    }

    @Test
    public void registeredChannelWins() {
        setManifestChannel("store");
        // The registration applies only to the pair ("editor", "export"). For ("editor", "other")
        // the manifest value "store" is still returned.
        ConfigRegistry.register("editor", "export", new ChannelConfig("partner"));
        assertEquals("partner", AppInfoUtils.getChannel(app, "editor", "export"));
        assertEquals("store", AppInfoUtils.getChannel(app, "editor", "other"));
    }

    @Test
    public void manifestChannelIsReadOnceAndCached() {
        setManifestChannel("store");
        assertEquals("store", AppInfoUtils.getChannel(app, "t", "none"));
        setManifestChannel("changed");
        // The manifest now says "changed", but the first read is still returned.
        assertEquals("store", AppInfoUtils.getChannel(app, "t", "none"));
    }

    @Test
    public void absentOrOverLongChannelIsUnknown() {
        setManifestChannel(null);
        assertEquals("Unknown", AppInfoUtils.getChannel(app, "t", "none"));
        // Resetting the config lets the next read see the new manifest value instead of the
        // earlier result.
        SdkConfigHolder.getInstance().config = new AppConfig();
        StringBuilder longChannel = new StringBuilder();
        // The channel built here is 257 characters long, and it is expected to come back as
        // "Unknown".
        for (int i = 0; i < 257; i++) {
            longChannel.append('c');
        }
        setManifestChannel(longChannel.toString());
        assertEquals("Unknown", AppInfoUtils.getChannel(app, "t", "none"));
    }
}
