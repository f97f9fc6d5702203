/*
 * Handles clicks on a famous-recommendation view. A click on the follow control toggles the
 * followed flag in the feed data, updates the label and reports a follow event.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedFamousRecommView;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedFamousRecommClickListener
  implements View.OnClickListener
{
  final FeedFamousRecommView recommView;

  public FeedFamousRecommClickListener(FeedFamousRecommView recommView)
  {
    this.recommView = recommView;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Clicks are ignored unless a listener is set and the view id matches the resource id looked
    // up for 2388.
    if ((this.recommView.elementClickListener != null) && (paramView.getId() == FeedResources.getViewId(2388)))
    {
      this.recommView.feedData.isFamousRecommFollowed = !this.recommView.feedData.isFamousRecommFollowed;
      // The label is chosen from the flag after the toggle, so it shows the new state.
      this.recommView.followText.setText(this.recommView.feedData.isFamousRecommFollowed ? "已关注" : "关注");
      // The event carries a ClickedPicture built from the feed position, 0 and false.
      this.recommView.elementClickListener.onElementClick(paramView, FeedElement.FOLLOW_FAMOUS, this.recommView.feedPosition, new ClickedPicture(this.recommView.feedPosition, 0, false));
    }
  }
}
