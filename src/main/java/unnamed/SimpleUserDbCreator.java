/*
 * Defines the table layout for cached simple user rows, a unique long uin and a text nickname, and
 * turns each cursor row into a BusinessSimpleUserData.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.permissionsetting.business.BusinessSimpleUserData;

import mqq.app.MobileQQ;

public final class SimpleUserDbCreator
implements IDBCacheDataWrapper.DbCreator {
    public SimpleUserDbCreator() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        // Delegates to userDataFromCursor, so the cursor must already be positioned on a row.
        return this.userDataFromCursor(cursor);
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure("uin", "long unique"), new IDBCacheDataWrapper.Structure("nickname", "text")};
    }

    @Override
    public String sortOrder() {
        // Returning null supplies no sort order.
        return null;
    }

    public BusinessSimpleUserData userDataFromCursor(Cursor cursor) {
        // Columns are looked up by name, so their position in the table does not matter.
        long uin = cursor.getLong(cursor.getColumnIndex("uin"));
        String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
        return new BusinessSimpleUserData(uin, nickname);
    }

    @Override
    public int version() {
        return 0;
    }
}
