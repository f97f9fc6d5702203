/*
 * Listener that stores a loaded VIP icon on the decorator and records its intrinsic size. It
 * bottom-aligns the icon within a height of AdapterConst.VIP_ICON_SIZE and requests a redraw. A
 * failed load does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.cover.ui.QzoneVipDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst;
import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;

import mqq.app.MobileQQ;

public class VipIconLoadListener
  implements VipResourcesListener
{
  final QzoneVipDecorator decorator;

  public VipIconLoadListener(QzoneVipDecorator decorator)
  {
    this.decorator = decorator;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void onFailed()
  {
  }

  @Override
  public void onLoaded(Drawable drawable)
  {
    QzoneVipDecorator.setIconDrawable(this.decorator, drawable);
    // A null drawable is still stored, but the size fields and bounds are then left unchanged.
    if (QzoneVipDecorator.getIconDrawable(this.decorator) != null)
    {
      this.decorator.iconWidth = QzoneVipDecorator.getIconDrawable(this.decorator).getIntrinsicWidth();
      this.decorator.iconHeight = QzoneVipDecorator.getIconDrawable(this.decorator).getIntrinsicHeight();
      // The top is the box height minus the icon height, so a 30-pixel-high icon in a 40-pixel box
      // gets bounds (0, 10, width, 40).
      QzoneVipDecorator.getIconDrawable(this.decorator).setBounds(0, AdapterConst.VIP_ICON_SIZE - this.decorator.iconHeight, this.decorator.iconWidth, AdapterConst.VIP_ICON_SIZE);
    }
    // postInvalidate may be called from any thread and schedules the redraw on the UI thread.
    this.decorator.postInvalidate();
  }
}
