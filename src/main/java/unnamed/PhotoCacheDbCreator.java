/*
 * Maps photo cache rows between a SQLite table and PhotoCacheData objects through the RawDbCreator
 * hooks. structure() declares the column names and types, and readFromCursor reads those same
 * names back into one object per row. Picture and video details are stored as marshalled Parcel
 * blobs and unpacked with ParcelableWrapper. buildCreateSql supplies two index statements for a
 * table, and upgradeTable deletes rows, binding the value when the clause is a single equality.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper.RawDbCreator;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper.Structure;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.util.QZLog;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public final class PhotoCacheDbCreator
        implements RawDbCreator {

    public PhotoCacheDbCreator() {
        // The class name lookup runs only when DO_VERIFY_CLASSES is true, and its result is
        // discarded.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {

            MobileQQ.class.getName();
        }
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        // Returns the PhotoCacheData built by readFromCursor, so both entry points give the same
        // mapping.
        return readFromCursor(cursor);
    }

    @Override
    public Structure[] structure() {
        // These names must match the strings readFromCursor passes to getColumnIndex. A column
        // renamed in one place only makes getColumnIndex return -1 for it.
        return new Structure[]{
                new Structure("lloc", "TEXT"),
                new Structure("desc", "TEXT"),
                new Structure("uploadtime", "INTEGER"),
                new Structure("unikey", "TEXT"),
                new Structure("curkey", "TEXT"),
                new Structure("timevisible", "BOOLEAN"),
                new Structure("albumid", "TEXT"),
                new Structure("pic_data", "BLOB"),
                new Structure("last_refresh_time", "INTEGER"),
                new Structure("interval_to_birthtime", "INTEGER"),
                new Structure("shoottime", "INTEGER"),
                new Structure("client_key", "TEXT"),
                new Structure("owner_uin", "INTEGER"),
                new Structure("cmtnum", "INTEGER"),
                new Structure("likenum", "INTEGER"),
                new Structure("mylike", "INTEGER"),
                new Structure("type", "INTEGER"),
                new Structure("fake_type", "INTEGER"),
                new Structure("allow_share", "INTEGER"),
                new Structure("opmask", "INTEGER"),
                new Structure("video_flag", "INTEGER"),
                new Structure("video_data", "BLOB"),
                new Structure("album_name", "TEXT"),
                new Structure("photo_opmask", "INTEGER"),
                new Structure("uploadUin", "INTEGER"),
                new Structure("uploadNickName", "TEXT")
        };
    }

    @Override
    public String sortOrder() {
        // Null supplies no sort order.
        return null;
    }

    @Override
    public int version() {
        return 14;
    }

    public PhotoCacheData readFromCursor(Cursor cursor) {
        PhotoCacheData data = new PhotoCacheData();
        data.lloc = cursor.getString(cursor.getColumnIndex("lloc"));
        data.desc = cursor.getString(cursor.getColumnIndex("desc"));
        data.uploadtime = cursor.getInt(cursor.getColumnIndex("uploadtime"));
        data.shoottime = cursor.getInt(cursor.getColumnIndex("shoottime"));
        data.unikey = cursor.getString(cursor.getColumnIndex("unikey"));
        data.curkey = cursor.getString(cursor.getColumnIndex("curkey"));
        // Only the exact stored text "true" sets the flag. NULL, "1" or "TRUE" all leave it false.
        data.timevisible = "true".equals(cursor.getString(cursor.getColumnIndex("timevisible")));
        data.albumid = cursor.getString(cursor.getColumnIndex("albumid"));
        // A NULL pic_data column gives a null blob, so picItem keeps its default and no Parcel is
        // taken.
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("pic_data"));
        Parcel parcel;
        if (blob != null) {
            parcel = Parcel.obtain();
            try {
                parcel.unmarshall(blob, 0, blob.length);
                // unmarshall leaves the read position at the end of the copied bytes, so it is
                // reset to 0 before reading.
                parcel.setDataPosition(0);
                data.picItem = ((PictureItem) ParcelableWrapper.readFromParcel(parcel));
            } catch (Exception e) {
                // A blob that fails to decode is only logged. picItem stays unset and the rest of
                // the row is still read and returned.
                QZLog.logException(e);
            } finally {
                // The Parcel is recycled on both the success and failure paths.
                parcel.recycle();
            }
        }
        data.lastRefreshTime = cursor.getLong(cursor.getColumnIndex("last_refresh_time"));
        data.intervalToBirthTime = cursor.getLong(cursor.getColumnIndex("interval_to_birthtime"));
        data.clientKey = cursor.getString(cursor.getColumnIndex("client_key"));
        data.ownerUin = cursor.getLong(cursor.getColumnIndex("owner_uin"));
        data.cmtnum = cursor.getInt(cursor.getColumnIndex("cmtnum"));
        data.likenum = cursor.getInt(cursor.getColumnIndex("likenum"));
        data.mylike = cursor.getInt(cursor.getColumnIndex("mylike"));
        data.type = cursor.getInt(cursor.getColumnIndex("type"));
        data.fakeType = cursor.getInt(cursor.getColumnIndex("fake_type"));
        data.opmask = cursor.getInt(cursor.getColumnIndex("opmask"));
        data.allow_share = cursor.getInt(cursor.getColumnIndex("allow_share"));
        data.videoflag = cursor.getInt(cursor.getColumnIndex("video_flag"));
        // The video blob is decoded the same way as pic_data, but into a VideoInfo stored in
        // videodata.
        blob = cursor.getBlob(cursor.getColumnIndex("video_data"));
        if (blob != null) {
            parcel = Parcel.obtain();
            try {
                parcel.unmarshall(blob, 0, blob.length);
                parcel.setDataPosition(0);
                data.videodata = ((VideoInfo) ParcelableWrapper.readFromParcel(parcel));
            } catch (Exception e) {
                QZLog.logException(e);
            } finally {
                parcel.recycle();
            }
        }
        data.albumName = cursor.getString(cursor.getColumnIndex("album_name"));
        data.photoOpmask = cursor.getInt(cursor.getColumnIndex("photo_opmask"));
        data.uploadUin = cursor.getLong(cursor.getColumnIndex("uploadUin"));
        data.uploadNickName = cursor.getString(cursor.getColumnIndex("uploadNickName"));
        return data;
    }

    @Override
    public String buildCreateSql(String tableName) {
        // A null or empty table name yields null instead of SQL.
        String s = null;
        if (!TextUtils.isEmpty(tableName)) {
            StringBuilder builder = new StringBuilder();
            // Both statements go into one string joined by ';'. For table "photo" it reads "
            // CREATE INDEX IF NOT EXISTS lloc_index  ON photo (lloc);CREATE INDEX IF NOT EXISTS
            // albumid_index  ON photo (albumid)".
            builder.append(" CREATE INDEX IF NOT EXISTS lloc_index ").append(" ON ").append(tableName).append(" (").append("lloc").append(");");
            builder.append("CREATE INDEX IF NOT EXISTS albumid_index ").append(" ON ").append(tableName).append(" (").append("albumid").append(")");
            s = builder.toString();
        }
        return s;
    }

    /**
     * Deletes rows; a single "key=value" condition is turned into a bound argument,
     * anything else is passed through as the raw where clause.
     */
    @Override
    public int upgradeTable(SQLiteDatabase database, String table, String whereClause) {
        // With no database, nothing is deleted and 0 is returned.
        if (database != null) {
            // A clause that is empty, has no '=' or contains a spaced and/AND/or/OR is passed to
            // delete unchanged with no arguments. For example, "a=1 and b=2" goes through as
            // written.
            if ((TextUtils.isEmpty(whereClause)) || (!whereClause.contains("=")) || (whereClause.contains(" and ")) || (whereClause.contains(" AND ")) || (whereClause.contains(" or ")) || (whereClause.contains(" OR "))) {
                return database.delete(table, whereClause, null);
            } else {
                // For "albumid = 'abc'" the parts are "albumid " and " 'abc'". They trim and lose
                // their quotes to key "albumid" and value "abc".
                String[] parts = whereClause.split("=");
                // split drops trailing empty strings, so "albumid=" gives one part and goes to the
                // raw path.
                if ((parts != null) && (parts.length > 1) && (!TextUtils.isEmpty(parts[0])) && (!TextUtils.isEmpty(parts[1]))) {
                    String key = parts[0].trim();
                    String value = parts[1].trim().replace("'", "");
                    // A value that becomes empty after stripping quotes, such as "albumid=''",
                    // falls back to the raw clause.
                    if ((!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(value))) {
                        // The value is bound as a selection argument, giving WHERE albumid=? with
                        // "abc".
                        return database.delete(table, key + "=? ", new String[]{value});
                    } else {
                        return database.delete(table, whereClause, null);
                    }
                } else {
                    return database.delete(table, whereClause, null);
                }
            }
        } else {
            return 0;
        }
    }
}
