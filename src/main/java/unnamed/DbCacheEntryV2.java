/*
 * Holds one database cache slot: its name, the stored data class, a DbCacheManager and a session
 * id. The close listener made in the constructor resets the manager and session id once the
 * database closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheEntryV2
{
  public DbCacheManager cacheManager;
  public IDBManagerWrapper.OnCloseListener closeListener;
  public String dbName;
  public Class dataClass;
  public long sessionId;

  public DbCacheEntryV2(String dbName, Class dataClass)
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.closeListener = new DbCacheEntryV2CloseListener(this);
    this.dbName = dbName;
    this.dataClass = dataClass;
  }
}
