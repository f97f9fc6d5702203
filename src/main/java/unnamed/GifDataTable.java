/*
 * Schema for a cache table that stores each object as a parcel-marshalled blob, keyed by a unique
 * file path. The cache layer calls structure for the two columns and buildKey for an index
 * statement. It calls updateRows for deletions and createFromCursor to turn a row back into a
 * LocalGifScanner$LocalGifData through readGifData.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.misc.localphoto.mgr.LocalGifScanner$LocalGifData;

public final class GifDataTable implements SQLiteTableSchema {

	@Override
	public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
		return readGifData(cursor);
	}

	@Override
	public String buildKey(String tableName) {
		// No table name gives no index statement.
		if (TextUtils.isEmpty(tableName)) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE INDEX IF NOT EXISTS filepath_index ");
		sb.append(" ON ").append(tableName);
		sb.append(" (").append("namefilepath").append(")");
		return sb.toString();
	}

	@Override
	public String buildQuery(String tableName, String targetColumns, String where, String sortOrder) {
		return null;
	}
	
	@Override
	public int updateRows(SQLiteDatabase db, String tableName, String where) {
		// Deletes the rows that match where and returns how many were removed. A null db returns
		// 0.
		int deleteCount = 0;
        if (db != null) {
        	// a single "column=value" condition is rewritten to use a bound argument
        	if (!TextUtils.isEmpty(where) && where.contains("=")
        			&& !where.contains(" and ") && !where.contains(" AND ")
        			&& !where.contains(" or ") && !where.contains(" OR ")) {
        		String[] args = where.split("=");
        		if (args.length > 1 && !TextUtils.isEmpty(args[0]) && !TextUtils.isEmpty(args[1])) {
        			String columnName = args[0].trim();
        			String mValue = args[1].trim();
        			if (mValue.length() > 1 && mValue.startsWith("'") && mValue.endsWith("'")) {
        				// A quoted value is unwrapped and its escaped quotes undone. Example:
        				// namefilepath = 'a''b.gif' gives column namefilepath and argument
        				// a'b.gif, deleted with namefilepath=? .
        				mValue = mValue.substring(1, mValue.length() - 1).replace("''", "'");
        			}
        			if (!TextUtils.isEmpty(columnName) && !TextUtils.isEmpty(mValue)) {
            			return db.delete(tableName, columnName + "=? ", new String[] {mValue});
        			}
        		}
        	} 
        	// Compound or unparsable conditions pass through unchanged with no arguments. SQLite's
        	// delete with a null where removes every row.
        	deleteCount = db.delete(tableName, where, null);
        }
        return deleteCount;
	}
	
	@Override
	public IDBCacheDataWrapper.Structure[] structure() {
		return new IDBCacheDataWrapper.Structure[]{ 
				new IDBCacheDataWrapper.Structure("namefilepath", "TEXT UNIQUE"),
				new IDBCacheDataWrapper.Structure("namethisobject", "BLOB")};
	}


	@Override
	public String sortOrder() {
		return null;
	}
	
	public LocalGifScanner$LocalGifData readGifData(Cursor cursor) {
		byte[] buffer = cursor.getBlob(cursor.getColumnIndex("namethisobject"));
		if (null != buffer) {
			Parcel parcel = Parcel.obtain();
			try {
				parcel.unmarshall(buffer, 0, buffer.length);
				// unmarshall leaves the position at the end of the data, so it must be rewound, or
				// the constructor would read nothing.
				parcel.setDataPosition(0);
				LocalGifScanner$LocalGifData data = new LocalGifScanner$LocalGifData(parcel, null);
				return data;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The parcel is recycled on every path, including after a failed read.
				parcel.recycle();
			}
		}
		// Returns null when the blob is null or decoding throws.
		return null;
	}

	@Override
	public int version() {
		return 2;
	}

}
