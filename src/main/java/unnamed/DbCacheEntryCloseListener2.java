/*
 * Close listener tied to one DbCacheEntry3. When the wrapped database closes, it sets the entry's
 * sessionId to 0 and drops its cacheManager, so the entry keeps no manager for a closed database.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheEntryCloseListener2
  implements IDBManagerWrapper.OnCloseListener
{
  final DbCacheEntry3 entry;

  DbCacheEntryCloseListener2(DbCacheEntry3 entry)
  {
    this.entry = entry;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClose(IDBManagerWrapper wrapper)
  {
    this.entry.sessionId = 0L;
    this.entry.cacheManager = null;
  }
}
