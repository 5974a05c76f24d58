package com.huawei.hms.videoeditor.ui.util;

public class gn {

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
