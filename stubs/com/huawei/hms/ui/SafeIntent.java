// Stand-in for the video editor kit's SafeIntent: an Intent copied from another one.
package com.huawei.hms.ui;

import android.content.Intent;

public class SafeIntent extends Intent {

    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    /**
     * Like getStringExtra, but null instead of an exception when the extras cannot be read.
     */
    @Override
    public String getStringExtra(String name) {
        try {
            return super.getStringExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
