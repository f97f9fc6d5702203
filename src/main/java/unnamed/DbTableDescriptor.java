/*
 * Describes one database table. The name and entity class are set at construction, while dbManager
 * and sequence stay null and 0 until callers assign them.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class DbTableDescriptor
{
  public IDbManager dbManager;
  public Class entityClass;
  public long sequence;
  public String tableName;

  public DbTableDescriptor(String tableName, Class entityClass)
  {
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.tableName = tableName;
    this.entityClass = entityClass;
  }
}
