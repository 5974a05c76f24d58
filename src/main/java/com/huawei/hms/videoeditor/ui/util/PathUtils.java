package com.huawei.hms.videoeditor.ui.util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class PathUtils {

    /**
     * The app's storage root, the folder FileUtil.generateFilePath writes under: the app's
     * external files folder, or its internal files folder when there is no external one.
     */
    public static String getAppFilesPath() {
        Application app = Utils.getApp();
        File root = app.getExternalFilesDir(null);
        if (root == null) {
            root = app.getFilesDir();
        }
        return root.getAbsolutePath();
    }
}
