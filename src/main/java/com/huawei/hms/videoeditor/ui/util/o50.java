package com.huawei.hms.videoeditor.ui.util;

/**
 * 图片滤镜: a name, b colour, c selected
 */
public class o50 {

    public String a;
    public String b;
    public boolean c;

    public o50(String a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
