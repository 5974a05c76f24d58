// Stand-in for the cast SDK's LelinkPlayerInfo: what to play on the connected device.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {
    private int type;
    private String localPath;
    private Uri localUri;

    /**
     * @param type the media type, e.g. 102 for a video
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    public String toString() {
        return "LelinkPlayerInfo{type=" + type + ", localPath=" + localPath + ", localUri=" + localUri + "}";
    }
}
