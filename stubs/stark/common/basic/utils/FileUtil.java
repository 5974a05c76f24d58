// Stand-in for the stark base framework's FileUtil: new unique file paths under the app's storage root.
package stark.common.basic.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUtil {
    private static final AtomicInteger sCounter = new AtomicInteger();

    // root/dir/<millis>_<counter><suffix>; the folder is created. root: external files dir, else files dir.
    public static String generateFilePath(String dir, String suffix) {
        Application app = Utils.getApp();
        File root = app.getExternalFilesDir(null);
        if (root == null) {
            root = app.getFilesDir();
        }
        File folder = new File(root.getAbsolutePath() + dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file;
        do {
            file = new File(folder, System.currentTimeMillis() + "_" + sCounter.getAndIncrement() + suffix);
        } while (file.exists());
        return file.getAbsolutePath();
    }

    public static String generateFilePath(String dir, String suffix, String srcPath) {
        return generateFilePath(dir, suffix);
    }
}
