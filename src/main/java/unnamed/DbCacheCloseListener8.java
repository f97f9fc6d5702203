/*
 * When the database wrapper reports that it has closed, clears the owning DbCacheHolder5's uin and
 * cache manager, so the holder drops its reference to that manager.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

class DbCacheCloseListener8
  implements IDBManagerWrapper.OnCloseListener
{
  final DbCacheHolder5 holder;

  DbCacheCloseListener8(DbCacheHolder5 holder)
  {
    this.holder = holder;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClose(IDBManagerWrapper paramIDBManagerWrapper)
  {
    this.holder.uin = 0L;
    this.holder.cacheManager = null;
  }
}
