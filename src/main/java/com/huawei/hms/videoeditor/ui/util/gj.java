package com.huawei.hms.videoeditor.ui.util;

public class gj {

    /**
     * The one video converter of the app.
     */
    public static ju a = new bk();
}
