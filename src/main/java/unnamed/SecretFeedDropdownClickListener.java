package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QzoneSecretFeedViewHolder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.component.network.utils.NetworkUtils;

import mqq.app.MobileQQ;

/**
 * Forwards a click on a secret feed's dropdown button to the activity's feed handler.
 */
public class SecretFeedDropdownClickListener implements View.OnClickListener
{
  final QzoneSecretFeedViewHolder holder;

  public SecretFeedDropdownClickListener(QzoneSecretFeedViewHolder holder)
  {
    this.holder = holder;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View v)
  {
    boolean fakeFeed = false;
    // Clicks are dropped when the view tag is not a BusinessFeedData or the network is
    // unavailable. The tag is the feed of this row, the one that is checked.
    if (!(v.getTag() instanceof BusinessFeedData)) {
      return;
    }
    if (!NetworkUtils.isNetworkAvailable(holder.context)) {
      return;
    }
    // A feed whose local info has fakeType 0 gets no dropdown.
    BusinessFeedData feed = (BusinessFeedData) v.getTag();
    if (feed.getLocalInfoV2() != null && feed.getLocalInfoV2().fakeType == 0) {
      fakeFeed = true;
    }
    if (!fakeFeed) {
      int pos[] = new int[2];
      v.getLocationOnScreen(pos);
      int x = pos[0];
      int y = pos[1];
      // Bounds are the view's left, top, right and bottom within its parent, after a 0, 0 pair.
      ClickedPoint point = new ClickedPoint(0, 0, v.getLeft(),
          v.getTop(), v.getRight(), v.getBottom());
      holder.activity.getFeedHandler().onElementClick(v,
          FeedElement.DROPDOWN_BUTTON, QzoneSecretFeedViewHolder
              .getPosition(holder), point);
    }
  }
  
}
