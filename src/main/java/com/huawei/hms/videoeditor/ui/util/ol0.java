package com.huawei.hms.videoeditor.ui.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式
 */
public class ol0 {

    /**
     * Formats a length of time in ms with the pattern, as a duration (UTC, so no time zone
     * offset is added).
     */
    public static String a(long ms, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(ms));
    }

    /**
     * Formats the time in ms with the given format.
     */
    public static String b(long ms, DateFormat format) {
        return format.format(new Date(ms));
    }
}
