/*
 * Resource listener that stores a loaded VIP icon drawable on a YellowVipIconArea, measures the
 * area again and requests a redraw; a failure leaves the area unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.YellowVipIconArea;
import com.syteria.proxy.feedcomponent.adapter.FeedVipResourceListener;

import mqq.app.MobileQQ;

public class VipIconResourceListener
  implements FeedVipResourceListener
{
  final YellowVipIconArea iconArea;

  public VipIconResourceListener(YellowVipIconArea area)
  {
    this.iconArea = area;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onFailed()
  {
  }

  @Override
  public void onLoaded(Drawable drawable)
  {
    this.iconArea.icon = drawable;
    // The area is measured again after the icon changes and before the redraw is posted; the
    // measure arguments are passed unchanged.
    this.iconArea.measure(-2, 0);
    this.iconArea.postInvalidate();
  }
}
