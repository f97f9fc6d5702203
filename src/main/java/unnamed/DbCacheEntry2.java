/*
 * Mutable record pairing a database handle, a name and a class with its DbCacheManager. Each entry
 * builds its own close listener, so a close resets that entry to handle 0 and a null cache.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener;

import mqq.app.MobileQQ;

public final class DbCacheEntry2 {
    public long handle;
    public String name;
    public Class type;
    public DbCacheManager dbCache;
    public OnCloseListener closeListener;

    public DbCacheEntry2(final String name, final Class type) {
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.closeListener = new DbCacheCloseListener3(this);
        this.name = name;
        this.type = type;
    }
}
