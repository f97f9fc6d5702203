/*
 * Dialog button handler that passes a fixed key string to a static helper on the upload activity.
 * The button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

class VideoOptionClickListener
  implements DialogInterface.OnClickListener
{
  final UploadPhotoActivity activity;
  
  VideoOptionClickListener(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    UploadPhotoActivity.access$3900(this.activity, "an_yuanshipin");
  }
}
