/*
 * Handles taps on the photo grid. A tap on the add cell starts adding photos, and any other tap
 * opens a preview.
 */
package unnamed;

import android.view.View;

import com.tencent.widget.AdapterView;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class AlbumItemClickListener4
  implements AdapterView.OnItemClickListener
{
  final UploadPhotoActivity activity;
  
  AlbumItemClickListener4(UploadPhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    RDMEtraMsgCollector.getInstance().addNormalItemClickAction(this.activity.simpleClassname, paramAdapterView, paramView, paramInt, paramLong);
    // Both checks must pass: the position must be the add slot and the tapped view must be the add
    // view.
    if ((this.activity.photoGridAdapter.isAddItem(paramInt)) && (this.activity.photoGridAdapter.isAddView(paramView)))
    {
      this.activity.addPhotos();
      return;
    }
    LpReportInfo_pf00064.allReport(602, 10);
    // For these eight upload types the preview shows local photos with editing off. Every other
    // type shows the selected photos, with editing following allowEdit.
    if ((this.activity.uploadType == 6) || (this.activity.uploadType == 7) || (this.activity.uploadType == 8) || (this.activity.uploadType == 3) || (this.activity.uploadType == 5) || (this.activity.uploadType == 4) || (this.activity.uploadType == 11) || (this.activity.uploadType == 12))
    {
      this.activity.previewPhotos(this.activity.photoGrid, paramInt, this.activity.getLocalPhotos(), 1, false);
      return;
    }
    this.activity.previewPhotos(this.activity.photoGrid, paramInt, this.activity.getSelectedPhotos(), 1, this.activity.allowEdit);
  }
}
