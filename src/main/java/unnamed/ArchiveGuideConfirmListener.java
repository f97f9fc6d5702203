/*
 * Dialog button handler that reports a confirm to the shared archive-memory setting guide
 * singleton, the same object the cancel and dismiss listeners drive.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public class ArchiveGuideConfirmListener
  implements DialogInterface.OnClickListener
{
  public ArchiveGuideConfirmListener(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // Every button index gives the same confirm call.
    ArchiveMemorySettingGuide.getInstance().confirmGuide();
  }

  final QzoneDetailActivity activity;
}
