package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import mqq.app.MobileQQ;

/**
 * Click handler that opens the publish page with the held activity's event tag; unlike the refresh
 * and default picture handlers, it sends no click report.
 */
public class EventTagOpenClickListener
  implements View.OnClickListener
{
  final QZoneEventTagFeedActivity activity;

  public EventTagOpenClickListener(QZoneEventTagFeedActivity activity)
  {
    this.activity = activity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The tag's protocol is its author and time (uin_time_title), as the publish page reads it.
    QZoneEventTagFeedActivity a = this.activity;
    a.startEventTagActivity(QZoneEventTagFeedActivity.getEventTagTitle(a), QZoneEventTagFeedActivity.getUin(a), QZoneEventTagFeedActivity.getTime(a), QZoneEventTagFeedActivity.getDesc(a), QZoneEventTagFeedActivity.getDescTruncateNum(a), null);
  }
}
