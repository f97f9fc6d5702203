/*
 * Reads the custom navigation cache for the panel's user from QzoneCustomService. It then posts a
 * NaviCacheApplyTask to the host activity's UI thread so the panel applies the data there.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;

import mqq.app.MobileQQ;

public class NaviCacheLoadTask
  implements Runnable
{
  final HeaderPanel panel;

  public NaviCacheLoadTask(HeaderPanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    CustomNaviCacheData cacheData = QzoneCustomService.getInstance().getCustomNaviCache(this.panel.userId);
    // Only the apply step moves to the UI thread; the read stays on whichever thread runs this
    // task.
    HeaderPanel.getHostActivity(this.panel).runOnUiThread(new NaviCacheApplyTask(this, cacheData));
  }
}
