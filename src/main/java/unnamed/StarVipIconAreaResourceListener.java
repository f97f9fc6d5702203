/*
 * Receives a VIP icon drawable for a StarVipIconArea, stores it, resizes the area and schedules a
 * redraw. A failure leaves the area unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.StarVipIconArea;
import com.syteria.proxy.feedcomponent.adapter.FeedVipResourceListener;

import mqq.app.MobileQQ;

public class StarVipIconAreaResourceListener
  implements FeedVipResourceListener
{
  final StarVipIconArea area;

  public StarVipIconAreaResourceListener(StarVipIconArea paramStarVipIconArea)
  {
    this.area = paramStarVipIconArea;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onFailed()
  {
  }

  @Override
  public void onLoaded(Drawable paramDrawable)
  {
    this.area.vipDrawable = paramDrawable;
    // The size is updated only after the drawable is set, so the new size can take the new icon
    // into account.
    this.area.updateSize(-2, 0);
    this.area.postInvalidate();
  }
}
