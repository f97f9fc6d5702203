/*
 * Passes the photo grid's drag, add and remove events to the upload activity.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class PhotoGridCallback
  extends PhotoGridListener
{
  final UploadPhotoActivity activity;
  
  PhotoGridCallback(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public boolean isDraggable(View paramView)
  {
    // Every cell can be dragged.
    return true;
  }
  
  @Override
  public boolean canAddMore()
  {
    // Adding is allowed while the count is below the maximum. For example, with a maximum of 9, a
    // count of 9 refuses further adds.
    return this.activity.photoGridAdapter.getPhotoCount() < this.activity.getMaxPhotoCount();
  }
  
  @Override
  public boolean onItemRemove(int paramInt)
  {
    LpReportInfo_pf00064.allReport(602, 6, 1);
    // In replace mode the removal goes to a separate helper, and replace mode ends after that one
    // removal. Otherwise the normal removal helper is used.
    if (this.activity.replaceMode)
    {
      UploadPhotoActivity.access$3700(this.activity, paramInt);
      this.activity.replaceMode = false;
    }
    else
    {
      UploadPhotoActivity.access$4500(this.activity, paramInt);
    }
    return true;
  }
  
  @Override
  public boolean onAddClick()
  {
    this.activity.addPhotos();
    return true;
  }
  
  @Override
  public void onDragStart()
  {
    // Tracking is skipped when no tracker is set. Start and stop are keyed by the grid's view id.
    if (this.activity.dragTracker != null) {
      this.activity.dragTracker.startTracking(this.activity.photoGrid.getId());
    }
  }
  
  @Override
  public void onDragStop()
  {
    if (this.activity.dragTracker != null) {
      this.activity.dragTracker.stopTracking(this.activity.photoGrid.getId());
    }
  }
  
  @Override
  public void onDragFinished()
  {
    this.activity.onGridDragFinished();
  }
}
