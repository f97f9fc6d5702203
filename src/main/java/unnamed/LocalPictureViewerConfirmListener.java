/*
 * Runs when the delete dialog is confirmed. It sends a report, deletes the captured photo from the
 * viewer, and then either closes the viewer or redraws it.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class LocalPictureViewerConfirmListener
  implements DialogInterface.OnClickListener
{
  final LocalPictureViewer viewer;
  final PhotoInfo photoInfo;

  public LocalPictureViewerConfirmListener(LocalPictureViewer viewer, PhotoInfo photoInfo)
  {
    this.viewer = viewer;
    this.photoInfo = photoInfo;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The report is sent before the deletion and whatever the outcome. The three arguments are
    // fixed codes passed as they are.
    LpReportInfo_pf00064.allReport(602, 6, 1);
    LocalPictureViewer.deletePhoto(this.viewer, this.photoInfo);
    // The busy flag is cleared after deletion, so the viewer accepts new actions again.
    this.viewer.isBusy = false;
    // If the last photo was removed, the viewer is closed rather than refreshed with an empty
    // list.
    if (this.viewer.photoList.getCount() == 0)
    {
      this.viewer.closeViewer();
      return;
    }
    this.viewer.refreshViewer();
  }
}
