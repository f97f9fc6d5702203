/*
 * Holds one database cache's name, its open time and its DbCacheManager, plus a close listener
 * that resets those fields when the database wrapper reports a close.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheHolder3 {
    public long openTime;
    public final String dbName;
    public DbCacheManager dbManager;
    public IDBManagerWrapper.OnCloseListener closeListener;

    public DbCacheHolder3(String dbName) {
        // Each holder gets its own listener bound to itself, and it is created before dbName is
        // assigned.
        this.closeListener = new DbCacheHolderCloseListener(this);
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        this.dbName = dbName;
    }
}
