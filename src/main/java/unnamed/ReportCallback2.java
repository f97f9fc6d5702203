/*
 * Grid move callback. A position change sends a click report only when the second value is 0 or 1,
 * and a settled move reorders the photos.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;

class ReportCallback2
  implements CellMoveCallback
{
  final UploadPhotoActivity activity;
  
  ReportCallback2(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onPositionsChanged(int paramInt1, int paramInt2)
  {
    if (paramInt2 == 0)
    {
      ClickReport.reportTriple("47", "5", "1");
      return;
    }
    if (paramInt2 == 1) {
      ClickReport.reportTriple("47", "5", "3");
    }
  }
  
  @Override
  public void onPositionsSettled(int paramInt1, int paramInt2)
  {
    // Only the settled event changes the photo order.
    this.activity.movePhoto(paramInt1, paramInt2);
  }
}
