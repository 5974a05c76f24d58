/*
 * Backs every query, update and delete with the same scoping rule. The rule is media type taken
 * from the uri, plus an id filter when the uri ends in one, ANDed with the caller's selection.
 * openFile and the path helpers resolve a row to its _data file through query. call does not touch
 * the database; it only records the uris of a delete request and answers with a PendingIntent.
 * register resets that static request before installing a new provider.
 */
package flc.ast;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's MediaStore for tests: images and videos in one SQLite table, served under the
 * "media" authority (external/images/media and external/video/media, with or without an id).
 * Rows inserted without _data get a file under the external storage from relative_path and
 * _display_name, so openOutputStream writes a real file. A delete request (API 30+) is kept in
 * deleteRequest until a test answers it.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * deleteRequest is static, so it is shared across instances. It stays null until call runs.
     */
    public static ArrayList<Uri> deleteRequest;
    /**
     * SQLiteDatabase.create(null) gives an in-memory database, so each registered provider starts
     * with an empty table.
     */
    private SQLiteDatabase db;

    public static FakeMediaStore register() {
        deleteRequest = null;
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, _data TEXT,"
                + " _display_name TEXT, relative_path TEXT, _size INTEGER, mime_type TEXT, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER, is_pending INTEGER DEFAULT 0, datetaken INTEGER)");
        return true;
    }

    private static int mediaType(Uri uri) {
        // Media type 3 stands for video and 1 for image in MediaStore.Files. Any uri with a
        // "video" segment counts as video, and everything else counts as an image.
        return uri.getPathSegments().contains("video") ? 3 : 1;
    }

    private static String where(Uri uri, String selection) {
        String where = "media_type=" + mediaType(uri);
        // external/video/media has three segments and matches the whole table.
        // external/video/media/5 has four, so "AND _id=5" is added.
        if (uri.getPathSegments().size() > 3) {
            where += " AND _id=" + ContentUris.parseId(uri);
        }
        // The parentheses keep an OR inside the caller's selection from escaping the media type
        // and id filter.
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("files", projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Values are copied, so the caller's ContentValues never gain media_type or _data.
        values = new ContentValues(values);
        values.put("media_type", mediaType(uri));
        if (!values.containsKey("_data")) {
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
            dir.mkdirs();
            values.put("_data", new File(dir, values.getAsString("_display_name")).getPath());
        }
        if (!values.containsKey("date_added")) {
            // date_added is in seconds, not milliseconds.
            values.put("date_added", System.currentTimeMillis() / 1000);
        }
        // The returned uri is the table uri with the new row id appended, so it matches the id
        // branch of where.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Updates and deletes are scoped by the same rule as queries, so an image uri never
        // touches video rows.
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file comes from the row's _data. MODE_CREATE is added so that writing to a freshly
        // inserted row creates its file.
        return ParcelFileDescriptor.open(new File(path(uri)), ParcelFileDescriptor.parseMode(mode)
                | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // MediaStore.createDeleteRequest sends its uris as ClipData under "clip_data".
        ClipData clip = extras.getParcelable("clip_data");
        // Each call starts a new list, replacing any earlier request that was never answered.
        deleteRequest = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            deleteRequest.add(clip.getItemAt(i).getUri());
        }
        Bundle result = new Bundle();
        // The PendingIntent goes under "result" and wraps an Intent whose action is the method
        // name.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    /** The _data path of a row, or null when the row is gone. */
    public String path(Uri uri) {
        // The single-column query goes through the same uri scoping, and try-with-resources closes
        // the cursor on both return paths.
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The _data paths of a table's rows. */
    public List<String> paths(Uri table) {
        List<String> paths = new ArrayList<>();
        // Ordering by _id returns paths in insertion order. For example, a source added first sits
        // at index 0 and a later export at index 1.
        try (Cursor cursor = query(table, new String[]{"_data"}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }
}
