/*
 * Finishes an album permission change. It closes the progress dialog, then either accepts the
 * pending edits or rolls them back and reports failure.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class PermissionChangeCallback
  implements AlbumRequestCallback
{
  final UploadPhotoActivity activity;
  
  PermissionChangeCallback(UploadPhotoActivity paramUploadPhotoActivity)
  {
    this.activity = paramUploadPhotoActivity;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // The dialog is closed first on every path, including a null response.
    if ((this.activity.progressDialog != null) && (this.activity.progressDialog.isShowing())) {
      this.activity.progressDialog.dismiss();
    }
    if (paramNetResponse == null)
    {
      QZLog.e("QZoneUploadPhotoActivity", "[changeAlbumPermission] change permision failed -> no wrapper");
      // A missing response is reported as failure, but restoreEdits is not called here, unlike the
      // failed-response path below.
      UploadPhotoActivity.access$5200(this.activity, 4);
      return;
    }
    if (paramNetResponse.getSucceed())
    {
      // Success commits the change: the saved old values are dropped and the edited data stays.
      this.activity.albumEditState.resetEdits();
      return;
    }
    this.activity.albumEditState.restoreEdits();
    QZLog.e("QZoneUploadPhotoActivity", "[changeAlbumPermission] change permision failed -> " + paramNetResponse.getMessage());
    UploadPhotoActivity.access$5200(this.activity, 4);
  }
}
