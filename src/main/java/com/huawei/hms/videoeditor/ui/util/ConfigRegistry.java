package com.huawei.hms.videoeditor.ui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Tag/type configs, registered by callers and looked up by AppInfoUtils.
 */
public class ConfigRegistry {

    private static final Map<String, ChannelConfig> CONFIGS = new HashMap<>();

    /**
     * Registers the config of the tag and type, replacing any earlier one.
     */
    public static void register(String tag, String type, ChannelConfig config) {
        CONFIGS.put(tag + "/" + type, config);
    }

    /**
     * The config registered for the tag and type, or null.
     */
    public static ChannelConfig getConfig(String tag, String type) {
        return CONFIGS.get(tag + "/" + type);
    }
}
