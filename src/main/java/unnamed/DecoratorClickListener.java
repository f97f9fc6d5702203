/*
 * Routes a tap on a feed decorator to a page chosen by the feed owner's uin. The target is either
 * the jump URL FeedEnv holds for that uin or the music H5 URL from the owner's skin data.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedDecoratorElement;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.personalize.business.FeedSkinDataManager;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class DecoratorClickListener
  implements View.OnClickListener
{
  final FeedDecoratorElement element;
  
  public DecoratorClickListener(FeedDecoratorElement element)
  {
    this.element = element;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Value 380 selects the skin-data path; every other value opens the jump URL with the source
    // tag "feedsdetails".
    if (FeedEnv.getInstance().getVideoInfo(this.element.feedData.getUser().uin) != 380)
    {
      QZoneJumpUrlManager.openUrl(this.element.context, FeedEnv.getInstance().getJumpUrl(this.element.feedData.getUser().uin), "feedsdetails", this.element.feedData.getUser().uin);
    }
    else
    {
      FeedSkinData localFeedSkinData = FeedSkinDataManager.getInstance().getSkinData(this.element.feedData.getUser().uin);
      // With no skin data for the uin, the tap does nothing.
      if (localFeedSkinData != null) {
        QZoneSchemeManager.handleScheme(localFeedSkinData.strMusicH5Url, this.element.context, "");
      }
    }
  }
}
