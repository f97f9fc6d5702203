/*
 * Switches the mood tab activity between tab 0 and tab 1 when one of two views, told apart by view
 * id, is clicked. It first stores the new index on the activity, then tells the still-current
 * controller that its tab is being left, and then moves the TabHost to the stored index.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import mqq.app.MobileQQ;

public class MoodTabSwitchListener
  implements View.OnClickListener
{
  final QZonePublishMoodTabActivity activity;

  public MoodTabSwitchListener(QZonePublishMoodTabActivity paramQZonePublishMoodTabActivity)
  {
    this.activity = paramQZonePublishMoodTabActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // A null view or any other id does nothing.
    if (paramView == null)
      return;
    switch (paramView.getId())
    {
    default:
      return;
    case 2131371468:
      // Clicking the tab already shown does nothing, so onTabLeave and the follow-up calls run
      // only on a real switch.
      if (QZonePublishMoodTabActivity.getCurrentTab(this.activity) != 0)
      {
        QZonePublishMoodTabActivity.setCurrentTab(this.activity, 0);
        // The controller read here still belongs to the tab being left, because only the index has
        // changed so far.
        if (QZonePublishMoodTabActivity.getCurrentController(this.activity) != null)
          QZonePublishMoodTabActivity.getCurrentController(this.activity).onTabLeave();
        QZonePublishMoodTabActivity.getTabHost(this.activity).setCurrentTab(QZonePublishMoodTabActivity.getCurrentTab(this.activity));
        // Only a switch to tab 0 sends this click report; a switch to tab 1 calls
        // triggerRedDotClick instead.
        ClickReport.reportStringsFlag("438", "6", "7", true);
      }
      return;
    case 2131371469:
      if (QZonePublishMoodTabActivity.getCurrentTab(this.activity) != 1)
      {
        QZonePublishMoodTabActivity.setCurrentTab(this.activity, 1);
        if (QZonePublishMoodTabActivity.getCurrentController(this.activity) != null)
          QZonePublishMoodTabActivity.getCurrentController(this.activity).onTabLeave();
        QZonePublishMoodTabActivity.getTabHost(this.activity).setCurrentTab(QZonePublishMoodTabActivity.getCurrentTab(this.activity));
        QZonePublishMoodTabActivity.triggerRedDotClick(this.activity);
      }
      return;
    }
  }
}
