/*
 * Holds the state of one database-backed cache: its name, entity class, current manager and id.
 * The constructor builds a close listener that clears the manager and id when the database closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheHandle
{
  public DbCacheManager cacheManager;
  public IDBManagerWrapper.OnCloseListener closeListener;
  public String dbName;
  public Class entityClass;
  public long handleId;

  public DbCacheHandle(String dbName, Class entityClass)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.closeListener = new DbCacheHandleCloseListener(this);
    this.dbName = dbName;
    this.entityClass = entityClass;
  }
}
