/*
 * Holds one cached table's name, entity class, cache manager and open time, plus a close listener
 * that clears the manager and open time once the database reports closing.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheRef
{
    public DbCacheManager cacheManager;
    public String tableName;
    public Class entityClass;
    /**
     * Reset to 0 by the close listener.
     */
    public long openTime;
    /**
     * Created in the field initializer, so it is set before the constructor body runs and always
     * refers back to this ref.
     */
    public IDBManagerWrapper.OnCloseListener closeListener = new DbCacheRefCloseListener(this);
    
    public DbCacheRef(String tableName, Class entityClass)
    {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.tableName = tableName;
        this.entityClass = entityClass;
    }
}
