/*
 * Listens for a database close and resets the linked entry: openTime goes to 0 and cacheManager to
 * null, leaving the table name and entity class untouched.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheEntryCloseListener
    implements IDBManagerWrapper.OnCloseListener
{
    final DbCacheEntry entry;

    DbCacheEntryCloseListener(DbCacheEntry entry)
    {
        this.entry = entry;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper db)
    {
        // The closing database argument is not used.
        this.entry.openTime = 0L;
        this.entry.cacheManager = null;
    }

}
