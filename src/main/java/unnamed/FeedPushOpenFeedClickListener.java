/*
 * On a tap, records the click and, when the friend feed fragment is resumed and the banner has a
 * host, starts the feed activity through that host. The banner is hidden in either case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.FeedPushBanner;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;

import cooperation.qzone.RDMEtraMsgCollector;

public class FeedPushOpenFeedClickListener
  implements View.OnClickListener
{
  final FeedPushBanner banner;
  
  public FeedPushOpenFeedClickListener(FeedPushBanner banner)
  {
    this.banner = banner;
  }
  
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(BaseActivity.class.getSimpleName(), paramView);
    if ((FriendFeedFragment.isFragmentResumed()) && (this.banner.bannerHost != null))
    {
      Intent localIntent = new Intent();
      localIntent.setClass(this.banner.bannerHost.getActivity(), QZoneMyFeedActivity.class);
      // The launch extras carry the current wall-clock time in milliseconds and mark the source as
      // push_banner.
      localIntent.putExtra("launch_time", System.currentTimeMillis());
      localIntent.putExtra("refer", "push_banner");
      this.banner.bannerHost.startActivity(localIntent);
    }
    this.banner.hide();
  }
}
