package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.LocalGifScanner;

import mqq.app.MobileQQ;

/**
 * Table layout of LocalGifDataTable: each LocalGifData is stored as its marshalled Parcel in
 * namethisobject, next to its path in namefilepath.
 */
public final class LocalGifDbCreator implements IDBCacheDataWrapper.DbCreator {

    public LocalGifDbCreator() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public int version() {
        return 1;
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[] {
                new IDBCacheDataWrapper.Structure("namethisobject", "BLOB"),
                new IDBCacheDataWrapper.Structure("namefilepath", "TEXT")};
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        byte[] data = cursor.getBlob(cursor.getColumnIndex("namethisobject"));
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return new LocalGifScanner.LocalGifData(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public String sortOrder() {
        return null;
    }
}
