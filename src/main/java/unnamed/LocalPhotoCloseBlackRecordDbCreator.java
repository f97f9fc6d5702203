/*
 * Describes the table behind LocalPhotoCloseBlackRecord: its three columns, version 1, and how to
 * build a record from a cursor row. The query, key, update, range and sort hooks return null, 0,
 * an empty array or false.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class LocalPhotoCloseBlackRecordDbCreator implements RangeTableSchema
{

	LocalPhotoCloseBlackRecordDbCreator()
	{
	}

	@Override
	public IDBCacheDataWrapper.Structure[] structure()
	{
		// Column order and types match writeTo: the path as TEXT, the type as INTEGER and the add
		// time as LONG.
		return (new IDBCacheDataWrapper.Structure[] { new IDBCacheDataWrapper.Structure(LocalPhotoCloseBlackRecord.COLUMN_UNIKEY, LocalPhotoCloseBlackRecord.UNIKEY_TYPE),
				new IDBCacheDataWrapper.Structure(LocalPhotoCloseBlackRecord.COLUMN_TYPE, LocalPhotoCloseBlackRecord.TYPE_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoCloseBlackRecord.COLUMN_ADDTIME, LocalPhotoCloseBlackRecord.ADDTIME_TYPE) });
	}

	@Override
	public String buildQuery(String columns, String selection, String groupBy, String orderBy)
	{
		return null;
	}

	@Override
	public String buildKey(String selection)
	{
		return null;
	}

	@Override
	public int updateRows(SQLiteDatabase db, String selection, String args)
	{
		return 0;
	}

	@Override
	public int version()
	{
		// Same value as LocalPhotoCloseBlackRecord.TABLE_VERSION.
		return 1;
	}

	@Override
	public String[] getRangeValues(int start, int end)
	{
		return (new String[0]);
	}

	@Override
	public boolean isRangeValid(int start, int end)
	{
		return false;
	}

	@Override
	public IDBCacheDataWrapper createFromCursor(Cursor cursor)
	{
		return readRecord(cursor);
	}

	/**
	 * Each column is looked up by name, so the cursor must carry all three columns. Values land in
	 * the same fields that writeTo saves.
	 */
	public LocalPhotoCloseBlackRecord readRecord(Cursor cur)
	{
		LocalPhotoCloseBlackRecord myRecord = new LocalPhotoCloseBlackRecord();
		myRecord.mFilePath = cur.getString(cur.getColumnIndex(LocalPhotoCloseBlackRecord.COLUMN_UNIKEY));
		myRecord.mType = cur.getInt(cur.getColumnIndex(LocalPhotoCloseBlackRecord.COLUMN_TYPE));
		myRecord.mAddTime = cur.getLong(cur.getColumnIndex(LocalPhotoCloseBlackRecord.COLUMN_ADDTIME));
		return myRecord;
	}

	@Override
	public String sortOrder()
	{
		return null;
	}
}
