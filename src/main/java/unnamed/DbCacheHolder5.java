/*
 * Holds a database cache manager together with the table name, entity class and account uin it
 * serves, plus a close listener that clears the uin and manager when the database closes.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public final class DbCacheHolder5
{
  public DbCacheManager cacheManager;
  public String tableName;
  public Class entityClass;
  public long uin;
  public IDBManagerWrapper.OnCloseListener closeListener;

  public DbCacheHolder5(String tableName, Class entityClass)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.closeListener = new DbCacheCloseListener8(this);
    this.tableName = tableName;
    this.entityClass = entityClass;
  }
}
