/*
 * Dialog button handler that tells the shared archive-memory setting guide singleton the guide was
 * cancelled, whichever dialog or button index triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public class ArchiveGuideCancelClickListener
  implements DialogInterface.OnClickListener
{
  public ArchiveGuideCancelClickListener(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // The which argument is ignored, so any button wired to this listener cancels the guide.
    ArchiveMemorySettingGuide.getInstance().cancelGuide();
  }

  final QzoneDetailActivity activity;
}
