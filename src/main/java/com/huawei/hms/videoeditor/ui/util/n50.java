package com.huawei.hms.videoeditor.ui.util;

/**
 * 格式转换记录: a path, b name, c size text, d date text
 */
public class n50 {

    public String a;
    public String b;
    public String c;
    public String d;

    public n50(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
