package com.huawei.hms.videoeditor.ui.util;

public class fn {

    /**
     * Appends the two strings to the builder and returns its text.
     */
    public static String a(StringBuilder builder, String s1, String s2) {
        return builder.append(s1).append(s2).toString();
    }
}
