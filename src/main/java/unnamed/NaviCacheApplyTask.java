/*
 * Second step of loading custom navigation data: on the UI thread, it hands the cache data read by
 * its NaviCacheLoadTask to that task's panel.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.model.CustomNaviCacheData;

import mqq.app.MobileQQ;

class NaviCacheApplyTask
  implements Runnable
{
  final NaviCacheLoadTask loadTask;
  final CustomNaviCacheData cacheData;

  NaviCacheApplyTask(NaviCacheLoadTask loadTask, CustomNaviCacheData cacheData)
  {
    this.loadTask = loadTask;
    this.cacheData = cacheData;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.loadTask.panel.applyNaviCache(this.cacheData);
  }
}
