package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.util.QZLog;

/**
 * Schema for one parcelled BusinessUserInfoData per uin; UNIQUE on uin allows only one row per account.
 */
public final class FeedDataCacheFactory
        implements DBTableSchema {
    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor paramCursor) {
        return readFromCursor(paramCursor);
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[]{
                new IDBCacheDataWrapper.Structure("uin", "TEXT UNIQUE"),
                new IDBCacheDataWrapper.Structure("data", "BLOB")};
    }

    @Override
    public String sortOrder() {
        return null;
    }

    /**
     * A null blob yields null. A parse failure is logged and a possibly partial BusinessUserInfoData is
     * returned rather than thrown.
     */
    public BusinessUserInfoData readFromCursor(Cursor paramCursor) {
        BusinessUserInfoData localEntranceInfo = null;
        byte[] arrayOfByte = paramCursor.getBlob(paramCursor.getColumnIndex("data"));
        if (arrayOfByte != null) {
            localEntranceInfo = new BusinessUserInfoData();
            Parcel localParcel = Parcel.obtain();
            try {
                localParcel.unmarshall(arrayOfByte, 0, arrayOfByte.length);
                // unmarshall leaves the position at the end, so it must be rewound before reading.
                localParcel.setDataPosition(0);
                localEntranceInfo.readFromParcel(localParcel);
            } catch (Exception localException) {
                QZLog.w(localException);
            } finally {
                localParcel.recycle();
            }
        }
        return localEntranceInfo;
    }

    @Override
    public int version() {
        return 16;
    }
}
