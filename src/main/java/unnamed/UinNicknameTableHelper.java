/*
 * Schema for a table with a unique long uin column and a text nickname column, no sort order and
 * version 0. Each cursor row is read by column name, and its two values are wrapped in a
 * PermissionRequest.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class UinNicknameTableHelper
        implements DBTableSchema {
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[]{
                new IDBCacheDataWrapper.Structure("uin", "long unique"),
                new IDBCacheDataWrapper.Structure("nickname", "text")};
    }

    public String sortOrder() {
        return null;
    }

    public PermissionRequest fromCursor(Cursor cursor) {
        long uin = cursor.getLong(cursor.getColumnIndex("uin"));
        String nick = cursor.getString(cursor.getColumnIndex("nickname"));
        return new PermissionRequest(uin, nick);
    }

    public int version() {
        return 0;
    }
}
