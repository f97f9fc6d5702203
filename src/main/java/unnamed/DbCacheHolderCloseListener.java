/*
 * Close callback for a DbCacheHolder3: on close it sets openTime to 0 and drops the dbManager
 * reference, so the holder no longer points at the closed manager. The wrapper argument is
 * ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheHolderCloseListener implements IDBManagerWrapper.OnCloseListener {
    final DbCacheHolder3 holder;

    DbCacheHolderCloseListener(DbCacheHolder3 dbCacheHolder) {
        this.holder = dbCacheHolder;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper wrapper) {
        this.holder.openTime = 0L;
        this.holder.dbManager = null;
    }
}
