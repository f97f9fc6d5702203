package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSpecialCare;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

/**
 * Avatar or nickname tap on a special care card inside a container: opens the user of the sub
 * feed at the card's container index.
 */
public class SpecialCareUserClickListener
  implements View.OnClickListener
{
  final FeedSpecialCare specialCare;

  public SpecialCareUserClickListener(FeedSpecialCare paramFeedSpecialCare)
  {
    this.specialCare = paramFeedSpecialCare;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if ((this.specialCare.elementClickListener != null) && (this.specialCare.feedData != null))
      this.specialCare.elementClickListener.onClick(paramView, FeedElement.CONTAINER_USER_AVATAR, this.specialCare.feedPosition, Integer.valueOf(this.specialCare.feedData.containerIndex));
  }
}
