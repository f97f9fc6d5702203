/*
 * Holds one database cache: its name, entity class, the uin it belongs to and the current cache
 * manager, plus a close listener bound to this holder that resets uin and cacheManager when the
 * manager closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheHolder {

    public DbCacheManager cacheManager;
    public String dbName;
    public Class entityClass;
    /**
     * Set back to 0, together with cacheManager to null, by the close listener.
     */
    public long uin;
    public IDBManagerWrapper.OnCloseListener closeListener;

    public DbCacheHolder(String dbName, Class entityClass) {
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.closeListener = new DbCacheCloseListener(this);
        this.dbName = dbName;
        this.entityClass = entityClass;
    }
}
