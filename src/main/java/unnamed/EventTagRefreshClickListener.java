package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

/**
 * Click handler that refreshes the event tag feed, then sends a click report.
 */
public class EventTagRefreshClickListener
  implements View.OnClickListener
{
  final QZoneEventTagFeedActivity activity;

  public EventTagRefreshClickListener(QZoneEventTagFeedActivity paramQZoneEventTagFeedActivity)
  {
    this.activity = paramQZoneEventTagFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The report below is sent only if refresh() returns without throwing.
    this.activity.refresh();
    ClickReport.reportStringsFlag("629", "3", "1", true);
  }
}
