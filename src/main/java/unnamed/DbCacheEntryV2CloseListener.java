/*
 * Close listener tied to one DbCacheEntryV2. When the wrapped database closes, it sets the entry's
 * sessionId to 0 and drops its cacheManager, so the entry keeps no manager for a closed database.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheEntryV2CloseListener
  implements IDBManagerWrapper.OnCloseListener
{
  final DbCacheEntryV2 entry;

  DbCacheEntryV2CloseListener(DbCacheEntryV2 entry)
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
