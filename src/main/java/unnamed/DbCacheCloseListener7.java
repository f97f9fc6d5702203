/*
 * Listens for the database manager closing and clears the cache state of the DbCacheHolder4 it was
 * built for.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheCloseListener7 implements IDBManagerWrapper.OnCloseListener
{
  final DbCacheHolder4 holder;

  DbCacheCloseListener7(DbCacheHolder4 holder)
  {
    this.holder = holder;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClose(IDBManagerWrapper paramIDBManagerWrapper)
  {
    // Resetting both fields makes the holder look as if no manager was opened, so a later user has
    // to open a new one.
    this.holder.timestamp = 0L;
    this.holder.dbCacheManager = null;
  }
}
