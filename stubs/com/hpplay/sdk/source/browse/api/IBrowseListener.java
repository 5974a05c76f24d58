// Stand-in for the cast SDK's IBrowseListener: the devices a search found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;
    int BROWSE_ERROR = -1;

    /**
     * Called off the main thread with every device found so far (possibly none).
     */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
