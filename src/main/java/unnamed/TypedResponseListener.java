/*
 * A single listener shared by all photo feed requests from AlbumRemoteImpl. It takes the callback
 * and type number from the request's own params rather than from its fields, copies the status
 * into a QZoneResult and calls back.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.remote.Callback;

class TypedResponseListener
  implements AlbumRequestCallback
{
  final AlbumRemoteImpl remoteImpl;

  TypedResponseListener(AlbumRemoteImpl paramAlbumRemoteImpl)
  {
    this.remoteImpl = paramAlbumRemoteImpl;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setSucceed(paramNetResponse.getSucceed());
    localQZoneResult.setReturnCode(paramNetResponse.getReturnCode());
    localQZoneResult.setMessage(paramNetResponse.getMessage());
    Bundle localBundle = localQZoneResult.getBundle();
    // A missing "type" param unboxes null and throws before the callback is found.
    localBundle.putInt("type", ((Integer)paramAbsCompatRequest.getParam("type")).intValue());
    // No success check guards this line: any DetailResponse payload is forwarded as its detail,
    // even when getSucceed is false.
    if ((paramNetResponse.getData() instanceof DetailResponse))
      localBundle.putSerializable("response", ((DetailResponse)paramNetResponse.getData()).detail);
    Callback localCallback = (Callback)paramAbsCompatRequest.getParam("callback");
    if (localCallback != null)
      localCallback.onResult(localQZoneResult);
  }
}
