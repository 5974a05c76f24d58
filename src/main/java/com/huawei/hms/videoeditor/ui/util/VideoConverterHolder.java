package com.huawei.hms.videoeditor.ui.util;

public class VideoConverterHolder {

    /**
     * The one video converter of the app.
     */
    public static VideoConverter converter = new EpVideoConverter();
}
