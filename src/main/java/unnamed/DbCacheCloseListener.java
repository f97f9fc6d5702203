/*
 * Resets its DbCacheHolder when a database manager closes, setting the stored uin to 0 and
 * dropping the cache manager reference so the holder no longer points at a closed manager.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheCloseListener implements IDBManagerWrapper.OnCloseListener {

    final DbCacheHolder holder;

    DbCacheCloseListener(DbCacheHolder holder) {
        this.holder = holder;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper manager) {
        this.holder.uin = 0L;
        this.holder.cacheManager = null;
    }
}
