/*
 * Handles taps on the feeds header's buttons by view id. Each recognised id sends a ClickReport
 * event and then opens one of three things: a publish screen, the host activity's photo chooser or
 * video recording. Any other id does nothing. For publishing, the intent asks for the input panel
 * and carries the mood-hint text when the hint view exists.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.activities.base.IntentFactory;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.widget.QZoneFeedsHeader;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class FeedsHeaderClickListener
  implements View.OnClickListener
{
  final QZoneFeedsHeader header;

  public FeedsHeaderClickListener(QZoneFeedsHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default:
      return;
    case 2131372348:
      ClickReport.reportIntEvent(311, "", new int[] { 302, 54 });
      Intent localIntent2 = IntentFactory.createPublishIntent(this.header.hostActivity, 0, false, "shuoshuoFeeds", 24);
      localIntent2.putExtra("key_show_input_panel", true);
      CharSequence localCharSequence = null;
      // A missing hint view still puts the extra, with a null value, rather than leaving it out.
      if (QZoneFeedsHeader.getMoodHintView(this.header) != null)
        localCharSequence = QZoneFeedsHeader.getMoodHintView(this.header).getText();
      localIntent2.putExtra("key_operate_mood_hint", localCharSequence);
      this.header.hostActivity.startActivity(localIntent2);
      return;
    case 2131372349:
      // A config value of 0 opens the chooser with the shuoshuoFeedspic source. Any other value,
      // including 1 (the value passed as the default), takes the branch below with an empty source
      // string.
      if (QzoneConfig.getInstance().getConfig("QZoneSetting", "activeMoodBtnEnterPhotoUpload", 1) == 0)
      {
        ClickReport.reportIntEvent(311, "", new int[] { 302, 55 });
        this.header.hostActivity.openPhotoChooserWithType(1, null, false, "shuoshuoFeedspic", 26);
        return;
      }
      ClickReport.reportIntEvent(311, "", new int[] { 302, 77 });
      this.header.hostActivity.openPhotoChooserWithType(1, null, false, "", 17);
      return;
    // This case has no statements of its own. It leaves the switch and reaches the video-record
    // launch after it, which the other cases never reach because each one returns.
    case 2131372350:
    }
    ClickReport.reportIntEvent(311, "", new int[] { 302, 62 });
    QZoneVideoUtils.launchVideoRecord(this.header.hostActivity, "", null, false);
  }
}
