/*
 * Close callback bound to one DbCacheEntry2: when the database wrapper reports a close, it zeroes
 * that entry's handle and drops its cache manager, ignoring which wrapper closed.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;
import com.syteria.lib.wrapper.db.IDBManagerWrapper.OnCloseListener;

import mqq.app.MobileQQ;

class DbCacheCloseListener3 implements OnCloseListener {
    final DbCacheEntry2 entry;

    DbCacheCloseListener3(final DbCacheEntry2 entry) {
        this.entry = entry;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClose(IDBManagerWrapper wrapper) {
        this.entry.handle = 0L;
        this.entry.dbCache = null;
    }
}
