/*
 * Holds what is needed for one database cache: its key, its data class, the current manager and a
 * timestamp. It also builds a close listener that clears the manager and timestamp when that
 * manager closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheHolder4
{
  public long timestamp;
  public DbCacheManager dbCacheManager;
  public String cacheKey;
  public Class dataClass;
  public IDBManagerWrapper.OnCloseListener closeListener;

  public DbCacheHolder4(String cacheKey, Class dataClass)
  {
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // The listener keeps this holder, so registering it with a manager lets that manager reset
    // this exact holder on close.
    this.closeListener = new DbCacheCloseListener7(this);
    this.cacheKey = cacheKey;
    this.dataClass = dataClass;
  }
}
