/*
 * Runs on the viewer's handler thread and enables or disables menu item 8 from the flag computed
 * by WxShareStatusRunnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class WxShareStatusPostRunnable
  implements Runnable
{
  final WxShareStatusRunnable statusRunnable;
  final boolean available;

  WxShareStatusPostRunnable(WxShareStatusRunnable paramWxShareStatusRunnable, boolean paramBoolean)
  {
    this.statusRunnable = paramWxShareStatusRunnable;
    this.available = paramBoolean;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Reaches the viewer through the status runnable that created it.
    this.statusRunnable.viewer.setMenuItemEnabled(8, this.available);
  }
}
