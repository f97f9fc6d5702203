/*
 * Handles the album query response for the upload screen. It fills the activity's edit state and
 * current album, refreshes the album view, and marks the album missing on one failure code.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class AlbumQueryCallback
  implements AlbumRequestCallback
{
  final UploadPhotoActivity activity;
  
  AlbumQueryCallback(UploadPhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    // The counter is optional. When it is present, it is decremented once per response and the new
    // count is logged.
    if (UploadPhotoActivity.getQueryCounter(this.activity) != null) {
      QZLog.i("QZoneUploadPhotoActivity", "QueryAlbumOnResponse -> cnt = " + UploadPhotoActivity.getQueryCounter(this.activity).decrementAndGet());
    }
    // Both flags are set before the result is checked. Only the -11529 branch below can clear
    // albumExists.
    this.activity.albumQueryDone = true;
    this.activity.albumExists = true;
    // Failures with any other code change nothing beyond the two flags above.
    if (paramNetResponse.getSucceed())
    {
      if ((paramNetResponse.getData() instanceof AlbumSocialInfoRsp))
      {
        AlbumSocialInfoRsp localAlbumSocialInfoRsp = (AlbumSocialInfoRsp)paramNetResponse.getData();
        if (localAlbumSocialInfoRsp.albumData != null) {
          // Fresh data is taken when none is held. Held data is replaced only for the same album
          // id, with name and title kept. Data for another album is ignored.
          if (!this.activity.albumEditState.hasAlbumData()) {
            this.activity.albumEditState.setAlbumData(localAlbumSocialInfoRsp.albumData);
          } else if (this.activity.albumEditState.isSameAlbum(localAlbumSocialInfoRsp.albumData)) {
            this.activity.albumEditState.replaceAlbumData(localAlbumSocialInfoRsp.albumData, false);
          }
        }
        if (localAlbumSocialInfoRsp.album != null)
        {
          // The album is adopted when none is set. Otherwise it is accepted only with a matching
          // id, and a mismatch returns before any view update.
          if (this.activity.albumInfo == null)
          {
            this.activity.albumInfo = localAlbumSocialInfoRsp.album;
          }
          else
          {
            // Ignore a response for an album other than the current one
            if (!this.activity.albumInfo.mAlbumId.equals(localAlbumSocialInfoRsp.album.mAlbumId)) {
              return;
            }
            this.activity.albumInfo = localAlbumSocialInfoRsp.album;
          }
          this.activity.onAlbumChanged();
          this.activity.updateAlbumView(false);
          // A selector request that arrived before the album was known is served now, exactly
          // once.
          if (this.activity.pendingAlbumSelect)
          {
            this.activity.pendingAlbumSelect = false;
            this.activity.openAlbumSelector();
          }
        }
      }
    }
    else if (paramNetResponse.getReturnCode() == -11529)
    {
      // This code drops the edit data. An album of type 1 is then cleared and the view refreshed,
      // while any other case only marks the album as missing.
      this.activity.albumEditState.setAlbumData(null);
      if ((this.activity.albumInfo != null) && (this.activity.albumInfo.mAlbumType == 1))
      {
        this.activity.albumInfo = null;
        this.activity.onAlbumChanged();
        this.activity.updateAlbumView(false);
      }
      else
      {
        this.activity.albumExists = false;
      }
    }
  }
}
