/*
 * Handles the close button on a special-care card. When getAdvContainer returns a container, the
 * card's feed is removed from it and, for a positive user uin, a report carrying that uin is sent.
 * After that, the element listener, if set, receives a FEED_SPECIAL_CARE_CARD_CLOSE click with the
 * card's position and feed data, whether or not a container was found.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSpecialCare;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class SpecialCareCloseListener
  implements View.OnClickListener
{
  final FeedSpecialCare specialCare;

  public SpecialCareCloseListener(FeedSpecialCare paramFeedSpecialCare)
  {
    this.specialCare = paramFeedSpecialCare;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (FeedSpecialCare.getAdvContainer(this.specialCare) != null)
    {
      FeedSpecialCare.getAdvContainer(this.specialCare).removeFeed(this.specialCare.feedData);
      if ((this.specialCare.specialCareData != null) && (this.specialCare.specialCareData.userInfo != null) && (this.specialCare.specialCareData.userInfo.uin > 0L))
        FeedEnv.getInstance().report(619, 11, 5, String.valueOf(this.specialCare.specialCareData.userInfo.uin));
    }
    if (this.specialCare.elementClickListener != null)
      this.specialCare.elementClickListener.onElementClick(paramView, FeedElement.FEED_SPECIAL_CARE_CARD_CLOSE, this.specialCare.feedPosition, this.specialCare.feedData);
  }
}
