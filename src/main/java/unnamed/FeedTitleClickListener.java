/*
 * Turns clicks on a FeedTitleView into element clicks on its listener, picking the FeedElement and
 * payload from the view's flags. Views of other types, and views without a listener, are ignored.
 * With accessibility on, the click stands in for the view's action button. Otherwise it becomes an
 * AUTO_VIDEO click with video play info for friend-like views, or a NOTHING click.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public final class FeedTitleClickListener
  implements View.OnClickListener
{
  public FeedTitleClickListener()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (paramView == null)
      return;
    if (!(paramView instanceof FeedTitleView))
      return;
    FeedTitleView localFeedTitleView = (FeedTitleView)paramView;
    if (localFeedTitleView.elementClickListener == null)
      return;
    if (FeedEnv.getInstance().isAccessibilityEnabled())
    {
      FeedElement localFeedElement2 = null;
      // Action buttons apply only in detail mode or in the feed list, and only when some action is
      // allowed. The priority is comment, then reply, gift and look-up, and in detail mode comment
      // maps to REPLY_BUTTON. Every other case sends NOTHING.
      if ((localFeedTitleView.isDetailMode | localFeedTitleView.isInFeedList) && ((localFeedTitleView.canComment) || (localFeedTitleView.canReply) || (localFeedTitleView.canReturnGift) || (localFeedTitleView.canLookUp)))
      {
        if (localFeedTitleView.canComment)
        {
          if (localFeedTitleView.isDetailMode)
            localFeedElement2 = FeedElement.REPLY_BUTTON;
          else
            localFeedElement2 = FeedElement.COMMENT_BUTTON;
        }
        else if (localFeedTitleView.canReply)
        {
          localFeedElement2 = FeedElement.REPLY_BUTTON;
        }
        else if (localFeedTitleView.canReturnGift)
        {
          localFeedElement2 = FeedElement.GIFT_BUTTON;
        }
        else if (localFeedTitleView.canLookUp)
        {
          localFeedElement2 = FeedElement.LOOKUP_BUTTON;
        }
      }
      else
      {
        localFeedElement2 = FeedElement.NOTHING;
      }
      if (localFeedElement2 != null)
        localFeedTitleView.elementClickListener.onElementClick(localFeedTitleView, localFeedElement2, localFeedTitleView.feedPos, Integer.valueOf(localFeedTitleView.feedPos));
      return;
    }
    if (FeedTitleView.isFriendLikeView(localFeedTitleView))
    {
      localFeedTitleView.elementClickListener.onElementClick(localFeedTitleView, FeedElement.AUTO_VIDEO, localFeedTitleView.feedPos, FeedTitleView.getVideoPlayInfo(localFeedTitleView));
      return;
    }
    // A forwarded title sends Boolean true as its payload, while the default case below sends the
    // Integer feed position.
    if (localFeedTitleView.isForward)
    {
      localFeedTitleView.elementClickListener.onElementClick(localFeedTitleView, FeedElement.NOTHING, localFeedTitleView.feedPos, Boolean.valueOf(localFeedTitleView.isForward));
      return;
    }
    localFeedTitleView.elementClickListener.onElementClick(localFeedTitleView, FeedElement.NOTHING, localFeedTitleView.feedPos, Integer.valueOf(localFeedTitleView.feedPos));
  }
}
