/*
 * Handles taps on a feed's special-care button and reads context, listener, position and data from
 * the FeedSpecialCare it wraps. When both the element listener and the special-care data are set,
 * it reports a SPECIAL_CARE_IN_CONTAINER element click, toggles the special-care state and then
 * reports the unfollow click, in that order.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSpecialCare;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedSpecialCareClickListener
  implements View.OnClickListener
{
  final FeedSpecialCare specialCare;

  public FeedSpecialCareClickListener(FeedSpecialCare paramFeedSpecialCare)
  {
    this.specialCare = paramFeedSpecialCare;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (!FeedGlobalEnv.getInstance().isNetworkAvailable(this.specialCare.context))
    {
      // Returning here after the toast means neither the listener nor the toggle runs while the
      // network is unavailable.
      FeedGlobalEnv.getInstance().showToast(1000, this.specialCare.context, "网络连接不可用");
      return;
    }
    if ((this.specialCare.elementClickListener == null) || (this.specialCare.specialCareData == null))
      return;
    this.specialCare.elementClickListener.onElementClick(paramView, FeedElement.SPECIAL_CARE_IN_CONTAINER, this.specialCare.feedPosition, this.specialCare.feedData);
    this.specialCare.toggleSpecialCare();
    this.specialCare.reportUnfollowClick();
  }
}
