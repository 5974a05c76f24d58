package com.huawei.hms.videoeditor.ui.util;

/**
 * Result of one VideoConverter call, always on the main thread: onProgress 0 to 100, then
 * onSuccess with the output path or onFailure with the error.
 */
public interface ConvertCallback {

    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(String error);
}
