package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;
import com.syteria.network.report.ClickReport;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

/**
 * Click handler that resets the event tag cover to the configured default picture and then sends a
 * click report.
 */
public class EventTagDefaultPicClickListener
  implements View.OnClickListener
{
  final QZoneEventTagFeedActivity activity;

  public EventTagDefaultPicClickListener(QZoneEventTagFeedActivity paramQZoneEventTagFeedActivity)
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
    // The third argument is the fallback used when no QZoneEventTag value is configured.
    String str = QzoneConfig.getInstance().getConfig("QZoneEventTag", "QZoneEventTag_EventTagDefaultPicUrl", "http://img.example/eventtag/default_cover.png");
    QZoneEventTagFeedActivity.updateDefaultPic(this.activity, QZoneEventTagFeedActivity.getEventId(this.activity), QZoneEventTagFeedActivity.getEventName(this.activity), QZoneEventTagFeedActivity.getEventDesc(this.activity), QZoneEventTagFeedActivity.getOwnerUin(this.activity), QZoneEventTagFeedActivity.getEventTagType(this.activity), str);
    // Sent only if the update call returns without throwing.
    ClickReport.reportStringsFlag("629", "2", "", true);
  }
}
