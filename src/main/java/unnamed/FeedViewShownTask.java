/*
 * Runs on the UI thread after AdapterConfigCallBack's config load succeeds. It reports the
 * captured view, position and feed data to the adapter's feed activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedAdapter;

import mqq.app.MobileQQ;

class FeedViewShownTask
  implements Runnable
{
  final AdapterConfigCallBack parent;

  FeedViewShownTask(AdapterConfigCallBack paramAdapterConfigCallBack)
  {
    this.parent = paramAdapterConfigCallBack;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The item count is read from the adapter when the task runs, not when the callback was
    // created, so it reflects any list change in between.
    QZoneEventTagFeedAdapter.getFeedActivity(this.parent.adapter).onFeedViewShown(this.parent.view, this.parent.position, this.parent.adapter.getCount(), this.parent.feedData);
  }
}
