package unnamed;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Releases its DbCacheManager on whichever thread runs this task.
 */
public class DbCacheManagerTask
  implements Runnable
{
  final DbCacheManager manager;

  public DbCacheManagerTask(DbCacheManager manager)
  {
    this.manager = manager;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    DbCacheManager.notifyListenersClosed(this.manager);
  }
}
