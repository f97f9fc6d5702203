package unnamed;

import android.database.Cursor;

import com.syteria.common.business.model.BusinessContentCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * Reads a BusinessContentCacheData row back from the columns its writeTo fills; uin and timestamp
 * are stored as decimal strings.
 */
public final class BusinessContentCacheDataCreator implements IDBCacheDataWrapper.DbCreator {
    public BusinessContentCacheDataCreator() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        BusinessContentCacheData data = new BusinessContentCacheData();
        data.setUin(Long.parseLong(cursor.getString(cursor.getColumnIndex("uin"))));
        data.setTimestamp(Integer.parseInt(cursor.getString(cursor.getColumnIndex("timestamp"))));
        data.setUnikey(cursor.getString(cursor.getColumnIndex("unikey")));
        data.setContent(cursor.getString(cursor.getColumnIndex("content")));
        return data;
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[] {
                new IDBCacheDataWrapper.Structure("uin", "TEXT"),
                new IDBCacheDataWrapper.Structure("timestamp", "TEXT"),
                new IDBCacheDataWrapper.Structure("unikey", "TEXT"),
                new IDBCacheDataWrapper.Structure("content", "TEXT")};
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
