/*
 * Runs on the viewer's handler thread and enables or disables menu item 12 from the availability
 * flag computed by WxShareFailRunnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class WxShareFailPostRunnable
  implements Runnable
{
  final WxShareFailRunnable statusRunnable;
  /**
   * True only when the helper found the app installed and its API supported.
   */
  final boolean available;

  WxShareFailPostRunnable(WxShareFailRunnable paramWxShareFailRunnable, boolean paramBoolean)
  {
    this.statusRunnable = paramWxShareFailRunnable;
    this.available = paramBoolean;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.statusRunnable.viewer.setMenuItemEnabled(12, this.available);
  }
}
