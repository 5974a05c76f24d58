// Stand-in for the stark base framework's MediaUtil: media duration and metadata through MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {
    private static final String TAG = "MediaUtil";

    // Duration in ms; 0 when it can't be read.
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setSource(retriever, path);
            return toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            Log.e(TAG, "getDuration " + path, e);
            return 0;
        } finally {
            release(retriever);
        }
    }

    // null when the file can't be read.
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setSource(retriever, path);
            return new MediaMetadataInfo(
                    toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)),
                    (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)),
                    (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)),
                    (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE));
        } catch (Exception e) {
            Log.e(TAG, "getMediaMetadataInfo " + path, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void setSource(MediaMetadataRetriever retriever, String path) {
        if (path != null && path.startsWith("content://")) {
            retriever.setDataSource(Utils.getApp(), Uri.parse(path));
        } else {
            retriever.setDataSource(path);
        }
    }

    private static long toLong(String value) {
        if (value == null) return 0;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
