package com.huawei.hms.videoeditor.ui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Tag/type configs, registered by callers and looked up by AppInfoUtils.
 */
public class ConfigRegistry {

    private static final Map<String, ChannelConfig> CONFIGS = new HashMap<>();

    /**
     * Registers the config of the tag and type, replacing any earlier one; a null config removes it.
     */
    public static void register(String tag, String type, ChannelConfig config) {
        synchronized (CONFIGS) {
            if (config == null) {
                CONFIGS.remove(key(tag, type));
            } else {
                CONFIGS.put(key(tag, type), config);
            }
        }
    }

    /**
     * The config registered for the tag and type, or null.
     */
    public static ChannelConfig getConfig(String tag, String type) {
        synchronized (CONFIGS) {
            return CONFIGS.get(key(tag, type));
        }
    }

    private static String key(String tag, String type) {
        return tag + "\u0000" + type;
    }
}
