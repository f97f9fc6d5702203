/*
 * Describes the super-resolution record table to the database layer and converts rows back into
 * SuperResolutionRecord objects. structure() lists the twenty-one columns by name and type, and
 * createFromCursor delegates to readRecord. The remaining hooks return fixed values: zero updated
 * rows, a null query, key and sort order, and version 1. The column constants come from
 * SuperResolutionRecord through a static import, so both classes use the same names.
 */
package unnamed;

import static unnamed.SuperResolutionRecord.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class SuperResolutionRecordCreator implements SQLiteTableSchema
{
	@Override
	public IDBCacheDataWrapper createFromCursor(Cursor cursor)
	{
		// Returns the concrete record as the wrapper interface, which SuperResolutionRecord
		// satisfies through DbCacheDataBase.
		return readRecord(cursor);
	}

	@Override
	public int updateRows(SQLiteDatabase db, String selection, String currentTime)
	{
		// Leaves db untouched and reports that no rows changed.
		return 0;
	}

	@Override
	public String buildQuery(String selection, String orderBy, String where, String limit)
	{
		return null;
	}

	@Override
	public String buildKey(String table)
	{
		return null;
	}

	@Override
	public IDBCacheDataWrapper.Structure[] structure()
	{
		// Each name is paired with its matching TYPE_ constant. The URL and callback code columns
		// are TEXT, while the timing and failure columns are INTEGER.
		return new IDBCacheDataWrapper.Structure[]
				{
						new IDBCacheDataWrapper.Structure(IMAGE_URL, TYPE_IMAGE_URL),
						new IDBCacheDataWrapper.Structure(CALLBACK_LISTENER_CODE, TYPE_CALLBACK_LISTENER_CODE),
						new IDBCacheDataWrapper.Structure(CURRENT_PROCESS, TYPE_CURRENT_PROCESS),
						new IDBCacheDataWrapper.Structure(START, TYPE_START),
						new IDBCacheDataWrapper.Structure(END_CALLBACK, TYPE_END_CALLBACK),
						new IDBCacheDataWrapper.Structure(TOTAL_COST_TIME, TYPE_TOTAL_COST_TIME),
						new IDBCacheDataWrapper.Structure(END, TYPE_END),
						new IDBCacheDataWrapper.Structure(START_DOWNLOAD, TYPE_START_DOWNLOAD),
						new IDBCacheDataWrapper.Structure(END_DOWNLOAD, TYPE_END_DOWNLOAD),
						new IDBCacheDataWrapper.Structure(DOWNLOAD_TIME, TYPE_DOWNLOAD_TIME),
						new IDBCacheDataWrapper.Structure(START_DECODE, TYPE_START_DECODE),
						new IDBCacheDataWrapper.Structure(END_DECODE, TYPE_END_DECODE),
						new IDBCacheDataWrapper.Structure(DECODE_TIME, TYPE_DECODE_TIME),
						new IDBCacheDataWrapper.Structure(PUT_SUPER_RESOLUTION, TYPE_PUT_SUPER_RESOLUTION),
						new IDBCacheDataWrapper.Structure(START_SUPER_RESOLUTION, TYPE_START_SUPER_RESOLUTION),
						new IDBCacheDataWrapper.Structure(END_SUPER_RESOLUTION, TYPE_END_SUPER_RESOLUTION),
						new IDBCacheDataWrapper.Structure(SUPER_RESO_DELAY_TIME, TYPE_SUPER_RESO_DELAY_TIME),
						new IDBCacheDataWrapper.Structure(SUPER_RESO_TIME, TYPE_SUPER_RESO_TIME),
						new IDBCacheDataWrapper.Structure(DOWNLOAD_FAIL, TYPE_DOWNLOAD_FAIL),
						new IDBCacheDataWrapper.Structure(DECODE_FAIL, TYPE_DECODE_FAIL),
						new IDBCacheDataWrapper.Structure(CANCEL, TYPE_CANCEL)
				};
	}

	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String sortOrder()
	{
		return null;
	}

	public SuperResolutionRecord readRecord(Cursor cursor)
	{
		SuperResolutionRecord record = new SuperResolutionRecord();
		// getColumnIndex returns -1 for a column the cursor lacks, and reading index -1 throws, so
		// the query must select every column read here.
		record.imageUrl = cursor.getString(cursor.getColumnIndex(IMAGE_URL));
		record.currentProgress = cursor.getLong(cursor.getColumnIndex(CURRENT_PROCESS));
		record.start = cursor.getLong(cursor.getColumnIndex(START));
		record.endCallback = cursor.getLong(cursor.getColumnIndex(END_CALLBACK));
		record.totalCostTime = cursor.getLong(cursor.getColumnIndex(TOTAL_COST_TIME));
		record.end = cursor.getLong(cursor.getColumnIndex(END));
		record.startDownload = cursor.getLong(cursor.getColumnIndex(START_DOWNLOAD));
		record.endDownload = cursor.getLong(cursor.getColumnIndex(END_DOWNLOAD));
		record.downloadTime = cursor.getLong(cursor.getColumnIndex(DOWNLOAD_TIME));
		record.startDecode = cursor.getLong(cursor.getColumnIndex(START_DECODE));
		record.endDecode = cursor.getLong(cursor.getColumnIndex(END_DECODE));
		record.decodeTime = cursor.getLong(cursor.getColumnIndex(DECODE_TIME));
		record.putSuperResolution = cursor.getLong(cursor.getColumnIndex(PUT_SUPER_RESOLUTION));
		record.startSuperResolution = cursor.getLong(cursor.getColumnIndex(START_SUPER_RESOLUTION));
		record.endSuperResolution = cursor.getLong(cursor.getColumnIndex(END_SUPER_RESOLUTION));
		record.superResoDelayTime = cursor.getLong(cursor.getColumnIndex(SUPER_RESO_DELAY_TIME));
		record.superResoTime = cursor.getLong(cursor.getColumnIndex(SUPER_RESO_TIME));
		record.downloadFail = cursor.getLong(cursor.getColumnIndex(DOWNLOAD_FAIL));
		record.decodeFail = cursor.getLong(cursor.getColumnIndex(DECODE_FAIL));
		record.cancel = cursor.getLong(cursor.getColumnIndex(CANCEL));

		return record;
	}
}
