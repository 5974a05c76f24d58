package com.huawei.hms.videoeditor.ui.util;

public class ck {

    public static String a(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }
}
