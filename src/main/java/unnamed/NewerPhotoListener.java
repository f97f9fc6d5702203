/*
 * Reports the result of a newer-photo list request started by AlbumRemoteImpl.loadNewerPhotos. It
 * copies the status into a QZoneResult and adds the converted photo list when the answer is a
 * successful FeedResponse. It then calls the callback and posts the raw response through
 * EventCenter under "QzoneAlbum".
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;

import cooperation.qzone.remote.Callback;

import java.util.ArrayList;

class NewerPhotoListener
  implements AlbumRequestCallback
{
  final AlbumRemoteImpl remoteImpl;
  final Callback callback;

  NewerPhotoListener(AlbumRemoteImpl paramAlbumRemoteImpl, Callback paramCallback)
  {
    this.remoteImpl = paramAlbumRemoteImpl;
    this.callback = paramCallback;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setReturnCode(paramNetResponse.getReturnCode());
    localQZoneResult.setSucceed(paramNetResponse.getSucceed());
    localQZoneResult.setMessage(paramNetResponse.getMessage());
    if ((paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof FeedResponse)))
    {
      FeedResponse localFeedResponse = (FeedResponse)paramNetResponse.getData();
      ArrayList localArrayList = AlbumDataConverter.toParcelableList(localFeedResponse.photoList);
      localQZoneResult.setSucceed(true);
      // hasMore is true only when moreFlag equals 1; a flag of 0 or 2 reads as no more.
      localQZoneResult.getBundle().putBoolean("hasMore", localFeedResponse.moreFlag == 1);
      localQZoneResult.getBundle().putInt("direction", 2);
      localQZoneResult.getBundle().putParcelableArrayList("responseList", localArrayList);
    }
    if (this.callback != null)
      this.callback.onResult(localQZoneResult);
    // Posted after the callback and even on failure, with 2 matching the direction above and the
    // number requestPhotoList was given.
    EventCenter.getInstance().post("QzoneAlbum", 31, Integer.valueOf(2), paramNetResponse);
  }
}
