/*
 * Dismisses the action panel when the attached view is touched while the panel is showing. If the
 * panel was expanded, the dismissal is reported first.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.activities.FeedActionPanelActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class PanelTouchListener
  implements View.OnTouchListener
{
  final FeedActionPanelActivity activity;

  public PanelTouchListener(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    boolean isConsumed = false;
    // Only down and up events while the panel is showing are handled. Moves, other actions and
    // touches while the panel is hidden are left unconsumed.
    if (((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_UP)) && (this.activity.actionPanel != null) && (this.activity.actionPanel.isShowing()))
    {
      isConsumed = true;
      if (this.activity.actionPanel.isExpanded() == true)
        LpReportInfo_pf00064.allReport(85, 5);
      this.activity.actionPanel.setShowing(false, false);
    }
    // Returning true consumes the event, so the touched view does not also handle it.
    return isConsumed;
  }
}
