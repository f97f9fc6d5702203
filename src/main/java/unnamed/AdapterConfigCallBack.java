/*
 * Waits for the feed service's config to load and, on success, passes one feed item's view,
 * position and data to the feed activity on the UI thread. The constructor captures those four
 * values, and FeedViewShownTask reads them later through its reference to this callback.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneEventTagFeedAdapter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class AdapterConfigCallBack
  implements QZoneFeedService.GetConfigCallBack
{
  final QZoneEventTagFeedAdapter adapter;
  final View view;
  final int position;
  final BusinessFeedData feedData;

  public AdapterConfigCallBack(QZoneEventTagFeedAdapter adapter, View view, int position, BusinessFeedData feedData)
  {
    this.adapter = adapter;
    this.view = view;
    this.position = position;
    this.feedData = feedData;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onConfigLoaded(boolean paramBoolean)
  {
    // A false result drops the event. Nothing is posted and the view is not reported as shown.
    if (paramBoolean) {
      QZoneEventTagFeedAdapter.getHostActivity(this.adapter).runOnUiThread(new FeedViewShownTask(this));
    }
  }
}
