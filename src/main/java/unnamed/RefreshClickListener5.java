/*
 * Click handler that opens the album selector on the upload activity. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

class RefreshClickListener5
  implements View.OnClickListener
{
  final UploadPhotoActivity activity;
  
  RefreshClickListener5(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openAlbumSelector();
  }
}
