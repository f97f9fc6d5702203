package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

/**
 * Click handler of the share button: opens the share panel, then sends a click report.
 */
public class EventTagRefreshClickListener
  implements View.OnClickListener
{
  final QZoneEventTagFeedActivity activity;

  public EventTagRefreshClickListener(QZoneEventTagFeedActivity activity)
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
    // The report below is sent only if the share panel opens without throwing.
    this.activity.showSharePanel();
    ClickReport.reportStringsFlag("629", "3", "1", true);
  }
}
