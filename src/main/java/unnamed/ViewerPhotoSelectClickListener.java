/*
 * Handles a tap on a photo in the list. The view's tag gives the position used to look up the
 * photo. The controller then opens sharing or enters action mode 1, and selects the photo if it is
 * not selected yet.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ViewerPhotoSelectClickListener
  implements OnItemClickCallback
{
  final ViewerModelController controller;

  ViewerPhotoSelectClickListener(ViewerModelController paramViewerModelController)
  {
    this.controller = paramViewerModelController;
  }
  
  @Override
  public void onItemClicked(View view)
  {
    // Taps are ignored while loading state is not 0 or the preview is locked.
    if ((this.controller.loadingState != 0) || (this.controller.previewLocked)) {
      return;
    }
    int i = ((Integer)view.getTag()).intValue();
    PhotoCacheData localData = this.controller.getPhotoData(this.controller.photoList, i, false);
    if (localData == null) {
      return;
    }
    LpReportInfo_pf00064.allReport(86, 2, this.controller.getReportIndex());
    if (this.controller.isShareable()) {
      this.controller.openShareAlbum();
    } else {
      this.controller.setActionMode(1);
    }
    if (!this.controller.isPhotoSelected(localData)) {
      this.controller.selectPhoto(localData, i, true);
    }
    // finishItemClick runs whether or not a new selection was made.
    this.controller.finishItemClick();
  }
}
