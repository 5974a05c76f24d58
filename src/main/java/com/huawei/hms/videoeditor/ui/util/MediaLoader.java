/*
 * Lists the device's images and videos from MediaStore. load queries the image table, the video
 * table or both into one list of Item, each pairing a SelectMediaEntity with its date added and
 * date modified, then sorts the merged list newest first and returns only the entities. query
 * skips rows without a path, fills a missing name, size or video duration from the file itself,
 * and lets a table that can't be read add nothing.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 设备媒体: images and videos of the device's MediaStore
 */
public class MediaLoader {

    /**
     * The device's media, newest first (date added, then date modified): kind 1 images, 2 videos,
     * 3 both merged into one list. Empty when there is none or it cannot be read.
     */
    public static List<SelectMediaEntity> load(Context context, int kind) {
        List<Item> items = new ArrayList<>();
        // Any kind other than 1, 2 or 3 queries nothing and returns an empty list.
        if (kind == 1 || kind == 3) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, items);
        }
        if (kind == 2 || kind == 3) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, items);
        }
        // Sorted again here: the two tables are merged, and a provider may ignore the sort order.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item i1, Item i2) {
                // Collections.sort is stable, so rows with equal dates keep query order: images
                // before videos, each in the provider's order.
                if (i1.dateAdded != i2.dateAdded) return i1.dateAdded > i2.dateAdded ? -1 : 1;
                if (i1.dateModified != i2.dateModified) return i1.dateModified > i2.dateModified ? -1 : 1;
                return 0;
            }
        });
        List<SelectMediaEntity> list = new ArrayList<>();
        for (Item item : items) {
            list.add(item.entity);
        }
        return list;
    }

    private static void query(Context context, Uri tableUri, boolean video, List<Item> items) {
        List<String> projection = new ArrayList<>();
        // A missing column is not an error: getColumnIndex then gives -1, which getString and
        // getLong treat as null or 0.
        projection.add(MediaStore.MediaColumns._ID);
        projection.add(MediaStore.MediaColumns.DATA);
        projection.add(MediaStore.MediaColumns.DISPLAY_NAME);
        projection.add(MediaStore.MediaColumns.SIZE);
        projection.add(MediaStore.MediaColumns.MIME_TYPE);
        projection.add(MediaStore.MediaColumns.DATE_ADDED);
        projection.add(MediaStore.MediaColumns.DATE_MODIFIED);
        // Only the video table gets a duration column; images keep duration 0.
        if (video) {
            projection.add(MediaStore.Video.VideoColumns.DURATION);
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(tableUri, projection.toArray(new String[0]),
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            // A null cursor means the query could not run, so this table adds nothing.
            if (cursor == null) return;
            int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int mimeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
            int addedIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            int modifiedIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
            int durationIndex = video ? cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION) : -1;
            while (cursor.moveToNext()) {
                String path = getString(cursor, dataIndex);
                // Entries without a file path can't be played, copied or shown by path.
                if (TextUtils.isEmpty(path)) continue;
                File file = new File(path);

                // The content URI appends the row id to the table URI; without an id column a file
                // URI of the path is used instead.
                String uri = idIndex == -1 ? Uri.fromFile(file).toString()
                        : ContentUris.withAppendedId(tableUri, cursor.getLong(idIndex)).toString();
                String name = getString(cursor, nameIndex);
                if (TextUtils.isEmpty(name)) {
                    name = file.getName();
                }
                long size = getLong(cursor, sizeIndex);
                // A size of 0 or less is replaced by the file's length, which is 0 for a missing
                // file.
                if (size <= 0) {
                    size = file.length();
                }
                String mimeType = getString(cursor, mimeIndex);
                long duration = 0;
                if (video) {
                    duration = getLong(cursor, durationIndex);
                    if (duration <= 0) {
                        // When the stored duration is 0 or missing, the file is opened with
                        // MediaMetadataRetriever to read it.
                        duration = readDuration(path);
                    }
                }

                Item item = new Item();
                item.entity = new SelectMediaEntity(path, uri, name, size, duration, mimeType);
                // Dates are the stored MediaStore values, in seconds for these columns, used only
                // for sorting.
                item.dateAdded = getLong(cursor, addedIndex);
                item.dateModified = getLong(cursor, modifiedIndex);
                items.add(item);
            }
        } catch (Exception e) {
            // No permission or no provider: the table counts as empty.
            e.printStackTrace();
        } finally {
            // Rows read before an exception stay in items, so a failing table may still add part
            // of its rows.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static String getString(Cursor cursor, int index) {
        if (index == -1 || cursor.isNull(index)) return null;
        return cursor.getString(index);
    }

    private static long getLong(Cursor cursor, int index) {
        if (index == -1 || cursor.isNull(index)) return 0;
        // A value the cursor can't return as a long counts as 0.
        try {
            return cursor.getLong(index);
        } catch (Exception e) {
            return 0;
        }
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is the duration in milliseconds as text; no value or an unparsable one
            // gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // release runs on every path, including when setDataSource fails.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the dates beside the entity so load can sort without reading them from
     * SelectMediaEntity.
     */
    private static class Item {
        SelectMediaEntity entity;
        long dateAdded;
        long dateModified;
    }
}
