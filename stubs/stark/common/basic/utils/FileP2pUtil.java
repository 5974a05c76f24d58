// Stand-in for the stark base framework's FileP2pUtil: copies app-private files into the device's public media.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    private static final String TAG = "FileP2pUtil";

    // Into public Movies; returns the new MediaStore uri, or null when it failed.
    public static Uri copyPrivateVideoToPublic(Context context, String privatePath, String displayName) {
        return copyToPublic(context, privatePath, displayName,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    // Into public Pictures; returns the new MediaStore uri, or null when it failed.
    public static Uri copyPrivateImageToPublic(Context context, String privatePath, String displayName) {
        return copyToPublic(context, privatePath, displayName,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES);
    }

    private static Uri copyToPublic(Context context, String privatePath, String displayName, Uri collection,
                                    String publicDir) {
        File src = new File(privatePath);
        if (!src.isFile()) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        String ext = MimeTypeMap.getFileExtensionFromUrl(displayName);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        if (mime != null) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            File folder = Environment.getExternalStoragePublicDirectory(publicDir);
            folder.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(folder, displayName).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            Log.e(TAG, "copy " + privatePath + " failed", e);
            resolver.delete(uri, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        return uri;
    }
}
