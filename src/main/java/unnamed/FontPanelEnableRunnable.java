/*
 * Delayed step posted by the page change listener; when run it calls the panel's setEnabled helper
 * with false and true for the panel held by that listener.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class FontPanelEnableRunnable
  implements Runnable
{
  final FontPanelPageChangeListener pageChangeListener;

  FontPanelEnableRunnable(FontPanelPageChangeListener pageChangeListener)
  {
    this.pageChangeListener = pageChangeListener;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneFontPanel.setEnabled(this.pageChangeListener.panel, false, true);
  }
}
