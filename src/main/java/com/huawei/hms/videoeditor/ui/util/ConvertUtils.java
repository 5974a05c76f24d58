package com.huawei.hms.videoeditor.ui.util;

import java.util.Locale;

/**
 * 文件大小
 */
public class ConvertUtils {

    private static final long KB = 1024;
    private static final long MB = 1024 * 1024;
    private static final long GB = 1024 * 1024 * 1024;

    /**
     * Size text with two decimals, for example "1.23MB", "512.00KB"; bytes below 1KB as "12B".
     */
    public static String byte2FitMemorySize(long bytes) {
        return byte2FitMemorySize(bytes, 2);
    }

    /**
     * Size text with the given number of decimals.
     */
    public static String byte2FitMemorySize(long bytes, int precision) {
        if (bytes < 0) bytes = 0;
        if (precision < 0) precision = 0;
        if (bytes < KB) {
            return bytes + "B";
        }
        String pattern = "%." + precision + "f";
        if (bytes < MB) {
            return String.format(Locale.getDefault(), pattern + "KB", (double) bytes / KB);
        } else if (bytes < GB) {
            return String.format(Locale.getDefault(), pattern + "MB", (double) bytes / MB);
        } else {
            return String.format(Locale.getDefault(), pattern + "GB", (double) bytes / GB);
        }
    }
}
