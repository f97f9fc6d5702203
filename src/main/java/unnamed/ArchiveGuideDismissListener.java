/*
 * Cancel listener for the guide dialog that treats backing out of the dialog as a confirm, not a
 * cancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public class ArchiveGuideDismissListener
  implements DialogInterface.OnCancelListener
{
  public ArchiveGuideDismissListener(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onCancel(DialogInterface dialog)
  {
    // Calls confirmGuide, as the confirm button does, so a dialog cancel counts as accepting the
    // guide.
    ArchiveMemorySettingGuide.getInstance().confirmGuide();
  }

  final QzoneDetailActivity activity;
}
