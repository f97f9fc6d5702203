/*
 * Holds the database name, entity class, cache id and DbCacheManager for one cache; its
 * closeListener resets cacheId and cacheManager when the database closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheHolder2 {
	public String dbName;
	public long cacheId;
	public DbCacheManager cacheManager;
	public Class entityClass;
	/**
	 * Built with the holder itself, so the listener clears this holder's fields and no other.
	 */
	public IDBManagerWrapper.OnCloseListener closeListener = new DbCacheCloseListener4(this);

	public DbCacheHolder2(String dbName, Class entityClass) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.dbName = dbName;
		this.entityClass = entityClass;
	}
}
