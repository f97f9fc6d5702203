package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * One account's own high five: the item id (-1 for none) and the url of the zip holding its
 * animation. One row per uin.
 */
public class HighFiveConfig extends DbCacheData {
    public static final String UIN = "uin";
    public static final String ITEM_ID = "itemId";
    public static final String HIGH_FIVE_RES_URL = "strHighFiveResUrl";

    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{
                    new IDBCacheDataWrapper.Structure(UIN, "LONG UNIQUE"),
                    new IDBCacheDataWrapper.Structure(ITEM_ID, "INTEGER"),
                    new IDBCacheDataWrapper.Structure(HIGH_FIVE_RES_URL, "TEXT")};
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            HighFiveConfig data = new HighFiveConfig();
            data.uin = cursor.getLong(cursor.getColumnIndex(UIN));
            data.itemId = cursor.getInt(cursor.getColumnIndex(ITEM_ID));
            data.strHighFiveResUrl = cursor.getString(cursor.getColumnIndex(HIGH_FIVE_RES_URL));
            return data;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public long uin;
    public int itemId = -1;
    public String strHighFiveResUrl;

    public HighFiveConfig() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put(UIN, Long.valueOf(this.uin));
        cv.put(ITEM_ID, Integer.valueOf(this.itemId));
        cv.put(HIGH_FIVE_RES_URL, this.strHighFiveResUrl);
    }
}
