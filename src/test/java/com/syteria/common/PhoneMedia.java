package com.syteria.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * The phone's media store as the program queries it: camera photos in an SQLite table that answers the program's own
 * selections (times, sizes, folders, types) and sort orders; no videos.
 */
public final class PhoneMedia {

    /** Puts these JPEG photos in the media store: each a file path and its modify time in seconds. */
    public static void photos(String[] paths, long[] times) {
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_modified INTEGER, latitude REAL,"
                + " longitude REAL, mime_type TEXT, _size INTEGER, bucket_display_name TEXT)");
        for (int i = 0; i < paths.length; i++) {
            ContentValues row = new ContentValues();
            row.put("_data", paths[i]);
            row.put("date_modified", times[i]);
            row.put("mime_type", "image/jpeg");
            row.put("_size", 500 * 1024);
            row.put("bucket_display_name", "Camera");
            db.insert("images", null, row);
        }
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                return u.toString().contains("images") ? db.query("images", p, s, a, null, null, o) : new MatrixCursor(p);
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }
}
