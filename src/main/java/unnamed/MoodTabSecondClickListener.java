/*
 * Forwards a click to the second-button handler of whichever controller is current on the mood tab
 * activity, so the handler that runs depends on the tab being shown.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import mqq.app.MobileQQ;

public class MoodTabSecondClickListener
  implements View.OnClickListener
{
  final QZonePublishMoodTabActivity activity;

  public MoodTabSecondClickListener(QZonePublishMoodTabActivity paramQZonePublishMoodTabActivity)
  {
    this.activity = paramQZonePublishMoodTabActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // When no current controller is set, the click is dropped.
    if (QZonePublishMoodTabActivity.getCurrentController(this.activity) != null)
      QZonePublishMoodTabActivity.getCurrentController(this.activity).onSecondButtonClick(paramView);
  }
}
