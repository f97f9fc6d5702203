/*
 * On a click, collapses the feed action panel when the screen-util flag is off. It first records
 * the click and, if the panel was expanded, reports it.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.FeedActionPanelActivity;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class PanelClickListener
  implements View.OnClickListener
{
  final FeedActionPanelActivity activity;

  public PanelClickListener(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // While the flag is on, the click has no effect.
    if (!ScreenUtil.isFlagEnabled())
    {
      RDMEtraMsgCollector.getInstance().addNoramlClickAction(FeedActionPanelActivity.ACTIVITY_NAME, v);
      // Report 85, 5 is sent only for an expanded panel, and it is sent before the panel is
      // hidden.
      if (this.activity.actionPanel.isExpanded() == true)
        LpReportInfo_pf00064.allReport(85, 5);
      this.activity.actionPanel.setShowing(false, false);
      return;
    }
  }
}
