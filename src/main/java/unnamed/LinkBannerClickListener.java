/*
 * Turns every click on the link banner into a FRIEND_NICKNAME element click. The click carries the
 * banner user's uin boxed as a Long, with no view and index 0.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailLinkBanner;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class LinkBannerClickListener
  implements View.OnClickListener
{
  final FeedDetailLinkBanner banner;

  public LinkBannerClickListener(FeedDetailLinkBanner paramBanner)
  {
    this.banner = paramBanner;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    this.banner.clickListener.onElementClick(null, FeedElement.FRIEND_NICKNAME, 0, Long.valueOf(this.banner.user.uin));
  }
}
