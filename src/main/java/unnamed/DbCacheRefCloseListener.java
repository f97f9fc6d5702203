/*
 * Resets the linked cache ref when its database closes: openTime becomes 0 and cacheManager null,
 * while the table name and entity class stay as they were.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheRefCloseListener
    implements IDBManagerWrapper.OnCloseListener
{
    final DbCacheRef ref;

    DbCacheRefCloseListener(DbCacheRef ref)
    {
        this.ref = ref;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper db)
    {
        // The closing database argument is not used.
        this.ref.openTime = 0L;
        this.ref.cacheManager = null;
    }
}
