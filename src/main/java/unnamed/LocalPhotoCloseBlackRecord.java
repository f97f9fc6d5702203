/*
 * A database-cached record keyed by file path, with a type and an add time. writeTo maps the three
 * fields onto the columns that LocalPhotoCloseBlackRecordDbCreator declares and reads back, so
 * column names and types must stay in step across both classes. save hands the record to a
 * background handler thread, and the shared manager is created and opened on first use.
 */
package unnamed;

import com.tencent.component.annotation.NeedParcel;
import android.content.ContentValues;

import com.syteria.misc.localphoto.data.LocalPhotoCloseBlackRecord$2;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class LocalPhotoCloseBlackRecord extends DbCacheDataBase
{
	private static final String TAG = "LocalPhotoCloseBlackRecord";
	public static final String GroupTableName = "LocalPhotoCloseBlackRecordTB";
	/**
	 * Column names and SQL types are plain static fields, read both by the schema and by writeTo.
	 * The file path is stored under the UNIKEY column.
	 */
	public static String COLUMN_UNIKEY = "UNIKEY";
	public static String UNIKEY_TYPE = "TEXT";
	public static String COLUMN_TYPE = "TYPE";
	public static String TYPE_TYPE = "INTEGER";
	public static String COLUMN_ADDTIME = "ADDTIME";
	public static String ADDTIME_TYPE = "LONG";
	public static final int TABLE_VERSION = 1;
	public static DBTableSchema DB_CREATOR = new LocalPhotoCloseBlackRecordDbCreator();
	public static final int TYPE_RECOMMAND = 1;
	private static LocalPhotoCloseBlackRecordManager dataCacheMgr = null;

	@NeedParcel
	public String mFilePath;
	@NeedParcel
	public int mType;
	@NeedParcel
	public long mAddTime;

	public LocalPhotoCloseBlackRecord()
	{
	}

	@Override
	public void writeTo(ContentValues parcel)
	{
		parcel.put(COLUMN_UNIKEY, mFilePath);
		parcel.put(COLUMN_TYPE, Integer.valueOf(mType));
		parcel.put(COLUMN_ADDTIME, Long.valueOf(mAddTime));
	}

	public void save()
	{
		// save returns at once; the posted task runs later on the handler thread named
		// BackGround_HandlerThread.
		QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new LocalPhotoCloseBlackRecord$2(this));
	}

	public static LocalPhotoCloseBlackRecordManager getDataCacheMgr()
	{
		// The first call creates and opens the manager; later calls return that same instance.
		if (dataCacheMgr == null)
		{
			dataCacheMgr = new LocalPhotoCloseBlackRecordManager();
			dataCacheMgr.open();
		}
		return dataCacheMgr;
	}


}
