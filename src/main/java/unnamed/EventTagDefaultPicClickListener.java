package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

/**
 * Click handler of the page's back button: leaves the page, then sends a click report.
 */
public class EventTagDefaultPicClickListener
  implements View.OnClickListener
{
  final QZoneEventTagFeedActivity activity;

  public EventTagDefaultPicClickListener(QZoneEventTagFeedActivity activity)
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
    this.activity.onBackRequested();
    // Sent only if leaving the page returns without throwing.
    ClickReport.reportStringsFlag("629", "2", "", true);
  }
}
