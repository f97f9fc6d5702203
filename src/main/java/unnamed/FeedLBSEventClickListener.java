/*
 * On click, sends an LBS event element click with the feed data, then reports one of two
 * statistics events depending on whether the event id is zero.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedLBSEvent;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class FeedLBSEventClickListener
  implements View.OnClickListener
{
  final FeedLBSEvent event;

  public FeedLBSEventClickListener(FeedLBSEvent event)
  {
    this.event = event;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Without both a listener and event data, nothing happens, not even the report.
    if ((this.event.elementClickListener == null) || (this.event.lbsEventData == null))
      return;
    FLog.info("FeedLBSEvent", "jumpingClcikListener onClick");
    // Passes null as the view rather than the clicked view.
    this.event.elementClickListener.onElementClick(null, FeedElement.FEED_LBS_EVENT, this.event.feedPosition, this.event.feedData);
    // An id of 0 reports code 64 and any other id reports 65, both under 302.
    if (this.event.lbsEventData.eventId == 0L)
      FeedEnv.getInstance().reportEvent("302", "64", "");
    else
      FeedEnv.getInstance().reportEvent("302", "65", "");
  }
}
