package com.huawei.hms.videoeditor.ui.util;

public class en {

    public static String a(String s1, String s2) {
        return s1 + s2;
    }
}
