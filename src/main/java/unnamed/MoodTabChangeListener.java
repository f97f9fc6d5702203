/*
 * Keeps the mood tab activity's current controller in step with its TabHost. On each tab change it
 * looks up the controller for the activity's stored tab index and hands that controller the
 * current plugin activity. It then sets the title bar mode for that tab.
 */
package unnamed;

import android.widget.TabHost;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;

import mqq.app.MobileQQ;

public class MoodTabChangeListener
  implements TabHost.OnTabChangeListener
{
  final QZonePublishMoodTabActivity activity;

  public MoodTabChangeListener(QZonePublishMoodTabActivity paramQZonePublishMoodTabActivity)
  {
    this.activity = paramQZonePublishMoodTabActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onTabChanged(String paramString)
  {
    // The tab id string passed in is ignored. The controller is chosen by the index stored on the
    // activity, which MoodTabSwitchListener sets before it calls TabHost.setCurrentTab.
    QZonePublishMoodTabActivity.setCurrentController(this.activity, this.activity.getController(QZonePublishMoodTabActivity.getCurrentTab(this.activity)));
    // getController may give null. The plugin-activity handoff is then skipped, but the title bar
    // mode below is still set.
    if (QZonePublishMoodTabActivity.getCurrentController(this.activity) != null)
      QZonePublishMoodTabActivity.getCurrentController(this.activity).setActivity((BaseActivity) (Object) QZonePublishMoodTabActivity.getCurrentPluginActivity(this.activity));
    this.activity.setTitleBarMode(QZonePublishMoodTabActivity.getCurrentTab(this.activity));
  }
}
