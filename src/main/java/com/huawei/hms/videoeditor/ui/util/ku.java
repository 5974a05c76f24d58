package com.huawei.hms.videoeditor.ui.util;

/**
 * Result of one ju call, always on the main thread: onProgress 0 to 100, then onSuccess with the
 * output path or a with the error.
 */
public interface ku {

    void onProgress(int progress);

    void onSuccess(String path);

    void a(String error);
}
