package com.huawei.hms.videoeditor.ui.util;

/**
 * The channel of one tag/type config.
 */
public class ChannelConfig {

    public String channel;

    public ChannelConfig(String channel) {
        this.channel = channel;
    }
}
