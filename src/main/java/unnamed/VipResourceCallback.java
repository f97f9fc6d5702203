/*
 * Receives the result of loading a VIP icon and keeps the level, type, annual and super values of
 * that request so a failure can repeat it. On success it stores the drawable as the controller's
 * icon, sets its bounds to its intrinsic size, recomputes the text offset and invalidates. On
 * failure it reloads once with an empty resource url, using the controller's subtitle-empty flag
 * as the guard.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.cover.business.QZoneWidgetQZoneVipController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;

import mqq.app.MobileQQ;

public class VipResourceCallback
  implements VipResourcesListener
{
  final QZoneWidgetQZoneVipController controller;
  /**
   * These four values are used only to repeat the request in onFailed.
   */
  final int vipLevel;
  final int vipType;
  final boolean isAnnual;
  final boolean isSuper;
  
  public VipResourceCallback(QZoneWidgetQZoneVipController paramQZoneWidgetQZoneVipController, int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.controller = paramQZoneWidgetQZoneVipController;
    this.vipLevel = paramInt1;
    this.vipType = paramInt2;
    this.isAnnual = paramBoolean1;
    this.isSuper = paramBoolean2;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onFailed()
  {
    // Retry once without a resource url
    if (!QZoneWidgetQZoneVipController.isSubtitleEmpty(this.controller))
    {
      // The flag is set before reloading, so if the retried load also fails while the flag is
      // still true, no further retry is made.
      QZoneWidgetQZoneVipController.setSubtitleEmpty(this.controller, true);
      QZoneWidgetQZoneVipController.reloadVipIcon(this.controller, this.vipLevel, this.vipType, "", this.isAnnual, this.isSuper);
      QZoneWidgetQZoneVipController.refreshTextOffset(this.controller);
      this.controller.invalidate();
    }
  }
  
  @Override
  public void onLoaded(Drawable paramDrawable)
  {
    QZoneWidgetQZoneVipController.setIconDrawable(this.controller, paramDrawable);
    // A null drawable skips setBounds, but the text offset is still recomputed and the view
    // redrawn.
    if (QZoneWidgetQZoneVipController.getIconDrawable(this.controller) != null)
    {
      Drawable localDrawable = QZoneWidgetQZoneVipController.getIconDrawable(this.controller);
      int i = 0;
      int j = 0;
      int k = QZoneWidgetQZoneVipController.getIconDrawable(this.controller).getIntrinsicWidth();
      int m = QZoneWidgetQZoneVipController.getIconDrawable(this.controller).getIntrinsicHeight();
      // Bounds run from (0,0) to the intrinsic size, e.g. a 48x24 icon gets 0,0,48,24; a Drawable
      // with no bounds set has empty bounds and draws nothing.
      localDrawable.setBounds(i, j, k, m);
    }
    QZoneWidgetQZoneVipController.refreshTextOffset(this.controller);
    this.controller.invalidate();
  }
}
