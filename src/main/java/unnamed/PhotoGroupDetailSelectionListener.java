/*
 * Updates the detail screen's title and upload button whenever the number of selected photos
 * changes.
 */
package unnamed;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PhotoGroupDetailSelectionListener
  implements SelectionCountListener
{
  final QzonePhotoGroupDetailActivity activity;
  
  public PhotoGroupDetailSelectionListener(QzonePhotoGroupDetailActivity paramQzonePhotoGroupDetailActivity)
  {
    this.activity = paramQzonePhotoGroupDetailActivity;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onSelectionCountChanged(int paramInt)
  {
    // A positive count shows the count in the title and enables upload, so a count of 3 puts 3 in
    // the title. A count of zero or less restores the summary title and disables upload, so
    // nothing can be uploaded while the selection is empty.
    if (paramInt > 0)
    {
      this.activity.setTitle("已选择（" + paramInt + "）");
      QzonePhotoGroupDetailActivity.getUploadButton(this.activity).setEnabled(true);
      return;
    }
    this.activity.setTitle(QzonePhotoGroupDetailActivity.getSummary(this.activity));
    QzonePhotoGroupDetailActivity.getUploadButton(this.activity).setEnabled(false);
  }
}
