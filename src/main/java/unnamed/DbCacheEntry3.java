/*
 * Holds one database cache slot: its name, the data class it stores, a DbCacheManager and a
 * session id. The close listener made in the constructor resets the manager and session id when
 * the database closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheEntry3
{
  public DbCacheManager cacheManager;
  public IDBManagerWrapper.OnCloseListener closeListener;
  public String dbName;
  public Class dataClass;
  public long sessionId;

  public DbCacheEntry3(String dbName, Class dataClass)
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.closeListener = new DbCacheEntryCloseListener2(this);
    this.dbName = dbName;
    this.dataClass = dataClass;
  }
}
