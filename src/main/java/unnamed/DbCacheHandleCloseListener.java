/*
 * Resets a DbCacheHandle when its database wrapper reports closing: onClose zeroes the handle id
 * and drops the cache manager, so the handle looks unopened again.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheHandleCloseListener
  implements IDBManagerWrapper.OnCloseListener
{
  final DbCacheHandle handle;

  DbCacheHandleCloseListener(DbCacheHandle handle)
  {
    this.handle = handle;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClose(IDBManagerWrapper wrapper)
  {
    this.handle.handleId = 0L;
    this.handle.cacheManager = null;
  }
}
