/*
 * Handles a click in the picture viewer's share dialog by logging a fixed message and clearing the
 * viewer's share-dialog flag and share state.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class CancelShareDialogListener
  implements DialogInterface.OnClickListener
{
  final BasePictureViewer viewer;

  public CancelShareDialogListener(BasePictureViewer viewer)
  {
    this.viewer = viewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    QZLog.info("QZLog", 1, "取消分享");
    // The clicked button index is ignored, so any button wired to this listener cancels the share
    // in the same way.
    BasePictureViewer.setShareDialogShowing(this.viewer, false);
    BasePictureViewer.resetShareState(this.viewer);
  }
}
