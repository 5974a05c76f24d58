package com.huawei.hms.videoeditor.ui.util;

public class zo {

    /**
     * Appends the three strings to the builder and returns its text.
     */
    public static String a(StringBuilder builder, String s1, String s2, String s3) {
        return builder.append(s1).append(s2).append(s3).toString();
    }
}
