package com.huawei.hms.videoeditor.ui.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * 时间格式
 */
public class TimeUtils {

    /**
     * Formats the time in ms with the given format.
     */
    public static String millis2String(long ms, DateFormat format) {
        return format.format(new Date(ms));
    }
}
