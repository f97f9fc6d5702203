package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheEntryCloseListener
    implements IDBManagerWrapper.OnCloseListener
{
    final DbCacheEntry entry;

    DbCacheEntryCloseListener(DbCacheEntry paramDbCacheEntry)
    {
        this.entry = paramDbCacheEntry;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper db)
    {
        this.entry.openTime = 0L;
        this.entry.cacheManager = null;
    }

}
