/*
 * Runnable that writes one CoverCacheData into the cover cache. The service is fetched from
 * CoverComponentProxy.instance each time run executes, not at construction. The activity is only
 * kept as a field.
 */
package unnamed;

import com.syteria.cover.ui.activity.QZoneCoverSetCustomActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

public class CoverSaveTask
  implements Runnable
{
  final QZoneCoverSetCustomActivity activity;
  final CoverCacheData coverData;

  public CoverSaveTask(QZoneCoverSetCustomActivity activity, CoverCacheData coverData)
  {
    this.activity = activity;
    this.coverData = coverData;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    ((ICoverComponentService)CoverComponentProxy.instance.getServiceInterface()).saveCoverIntoCache(this.coverData);
  }
}
