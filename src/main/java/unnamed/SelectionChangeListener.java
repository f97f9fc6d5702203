/*
 * Turns on dragging in the grid adapter when a drag state of true arrives and dragging is off. A
 * false state never turns it off.
 */
package unnamed;

class SelectionChangeListener
  implements DragStateListener
{
  final UploadPhotoActivity activity;
  
  SelectionChangeListener(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onDragStateChanged(boolean paramBoolean)
  {
    if ((paramBoolean) && (!this.activity.photoGridAdapter.isDragEnabled())) {
      this.activity.photoGridAdapter.setDragEnabled(true);
    }
  }
}
