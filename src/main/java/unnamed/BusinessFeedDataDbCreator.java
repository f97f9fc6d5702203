package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

/**
 * The row of a page's own feed cache (the event tag page's): one feed as its parcelled blob.
 */
public final class BusinessFeedDataDbCreator implements IDBCacheDataWrapper.DbCreator {
    public BusinessFeedDataDbCreator() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("feed_data"));
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(blob, 0, blob.length);
            parcel.setDataPosition(0);
            return (BusinessFeedData) ParcelableWrapper.readFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[] {new IDBCacheDataWrapper.Structure("feed_data", "BLOB")};
    }

    @Override
    public String sortOrder() {
        return null;
    }

    @Override
    public int version() {
        return 1;
    }
}
