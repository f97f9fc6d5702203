/*
 * Turns a long press on a FeedTitleView into an ITEM_LONG_CLICKED element click with a null
 * payload. touchHandled works as a one-shot flag: when it is set, or there is no listener, the
 * press is swallowed and the flag is cleared.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public final class FeedTitleLongClickListener
  implements View.OnLongClickListener
{
  public FeedTitleLongClickListener()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onLongClick(View paramView)
  {
    if ((paramView == null) || (!(paramView instanceof FeedTitleView)))
      return true;
    FeedTitleView localFeedTitleView = (FeedTitleView)paramView;
    if ((!localFeedTitleView.touchHandled) && (localFeedTitleView.elementClickListener != null))
      localFeedTitleView.elementClickListener.onElementClick(localFeedTitleView, FeedElement.ITEM_LONG_CLICKED, localFeedTitleView.feedPos, null);
    else
      localFeedTitleView.touchHandled = false;
    // Returns true in every case, including for null or non-title views, so the long press is
    // always consumed.
    return true;
  }
}
