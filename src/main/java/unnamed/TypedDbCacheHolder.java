/*
 * Holds a database cache's name, the entity class stored in it, its open time and its
 * DbCacheManager, plus a close listener that resets the open state when the wrapper closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class TypedDbCacheHolder {
    public long openTime;
    public String dbName;
    public Class entityClass;
    public DbCacheManager dbManager;
    public IDBManagerWrapper.OnCloseListener closeListener;

    public TypedDbCacheHolder(String dbName, Class entityClass) {
        // The listener is bound to this holder before the name and class are assigned.
        this.closeListener = new TypedDbCacheHolderCloseListener(this);
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        this.dbName = dbName;
        this.entityClass = entityClass;
    }
}
