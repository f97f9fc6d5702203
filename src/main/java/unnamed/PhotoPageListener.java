/*
 * Relays the answer to a photo page info request from AlbumRemoteImpl.loadPhotoPageInfo. It copies
 * the status, code and message and calls the callback on success and failure alike.
 */
package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.remote.Callback;

class PhotoPageListener
  implements AlbumRequestCallback
{
  final AlbumRemoteImpl remoteImpl;
  final Callback callback;

  PhotoPageListener(AlbumRemoteImpl paramAlbumRemoteImpl, Callback paramCallback)
  {
    this.remoteImpl = paramAlbumRemoteImpl;
    this.callback = paramCallback;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setSucceed(paramNetResponse.getSucceed());
    localQZoneResult.setReturnCode(paramNetResponse.getReturnCode());
    localQZoneResult.setMessage(paramNetResponse.getMessage());
    // On success, the serializable stored under "response" in the network bundle moves across
    // under the same key; if that entry is absent, null is stored.
    if (paramNetResponse.getSucceed())
      localQZoneResult.getBundle().putSerializable("response", paramNetResponse.getBundle().getSerializable("response"));
    if (this.callback != null)
      this.callback.onResult(localQZoneResult);
  }
}
