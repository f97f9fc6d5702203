/*
 * Close callback owned by a DbCacheHolder2: when the manager closes, it resets the holder's
 * cacheId to 0 and nulls cacheManager.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheCloseListener4 implements IDBManagerWrapper.OnCloseListener {
	final DbCacheHolder2 holder;

	DbCacheCloseListener4(DbCacheHolder2 holder) {
		this.holder = holder;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onClose(IDBManagerWrapper manager) {
		// A closed manager's cache id and manager are not kept on the holder.
		this.holder.cacheId = 0L;
		this.holder.cacheManager = null;
	}
}
