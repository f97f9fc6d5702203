/*
 * Upload response callback that marks the response as received and forwards it unchanged to the
 * activity's own request callback. It then posts follow-up work to the UI thread.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity$19$1;

public class UploadCallback
  implements AlbumRequestCallback
{
  public final UploadPhotoActivity activity;
  
  UploadCallback(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // The flag is set before forwarding, and the UI work is posted only after the forwarded call
    // returns.
    this.activity.uploadResponded = true;
    this.activity.uploadRequestCallback.onResponse(paramAbsCompatRequest, paramNetResponse, paramInt, paramString);
    this.activity.runOnUiThread(new QZoneUploadPhotoActivity$19$1(this));
  }
}
