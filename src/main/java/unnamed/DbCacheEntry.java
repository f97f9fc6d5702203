/*
 * Records one cached table: its name, entity class, current cache manager and open time. Its close
 * listener clears the manager and open time when the database reports closing.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheEntry
{
    public DbCacheManager cacheManager;
    public String tableName;
    public Class entityClass;
    /**
     * Reset to 0 by the close listener.
     */
    public long openTime;
    /**
     * Built in the field initializer, so it exists before the constructor body runs and always
     * points back to this entry.
     */
    public IDBManagerWrapper.OnCloseListener closeListener = new DbCacheEntryCloseListener(this);
    
    public DbCacheEntry(String tableName, Class entityClass)
    {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.tableName = tableName;
        this.entityClass = entityClass;
    }
}
