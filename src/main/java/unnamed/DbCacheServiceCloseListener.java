/*
 * When a database manager wrapper closes, this listener removes that manager from its service's
 * manager map so the map only holds open managers. Removal is done while holding the lock of the
 * map itself.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;

import mqq.app.MobileQQ;

public class DbCacheServiceCloseListener
  implements IDBManagerWrapper.OnCloseListener
{
  final DbCacheService service;

  public DbCacheServiceCloseListener(DbCacheService service)
  {
    this.service = service;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClose(IDBManagerWrapper paramIDBManagerWrapper)
  {
    // Locks on the map object, so any other code that also synchronises on this map cannot see it
    // half-updated.
    synchronized (DbCacheService.getManagerMap(this.service))
    {
      // Wrappers that are not a DbCacheManager are ignored, and the map is left unchanged.
      if ((paramIDBManagerWrapper instanceof DbCacheManager))
      {
        DbCacheManager localDbCacheManager = (DbCacheManager)paramIDBManagerWrapper;
        // The entry is removed by the manager's key; if no entry has that key, nothing changes.
        DbCacheService.getManagerMap(this.service).remove(localDbCacheManager.getKey());
      }
    }
  }
}
