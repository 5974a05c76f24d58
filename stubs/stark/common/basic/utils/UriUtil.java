// Stand-in for the stark base framework's UriUtil: a uri another app can open for a file path.
package stark.common.basic.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {
    private static final String TAG = "UriUtil";

    // The manifest registers androidx FileProvider under this authority suffix.
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    // The file's MediaStore uri when it is in the store, else a FileProvider content uri.
    public static Uri path2Uri(Context context, String path) {
        if (path == null) return null;
        if (path.startsWith("content://")) return Uri.parse(path);
        Uri uri = queryMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
        if (uri == null) {
            uri = queryMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
        }
        if (uri != null) return uri;
        File file = new File(path);
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        } catch (Exception e) {
            Log.e(TAG, "no FileProvider path for " + path, e);
            return Uri.fromFile(file);
        }
    }

    public static boolean isContentSchemeUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }

    private static Uri queryMediaUri(Context context, Uri collection, String path) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0)));
            }
        } catch (Exception e) {
            Log.w(TAG, "query " + collection + " failed", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
