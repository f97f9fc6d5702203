/*
 * Request callback bound to one Handler, used by AlbumDataProvider.requestAlbumPhotos: each
 * response is tagged with message code 999916 and sent to that Handler, and the other arguments
 * are not read.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;

class AlbumPhotoCallback
  implements AlbumRequestCallback
{
  final AlbumDataProvider provider;
  final Handler handler;

  AlbumPhotoCallback(AlbumDataProvider provider, Handler handler)
  {
    this.provider = provider;
    this.handler = handler;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    paramNetResponse.setWhat(999916);
    paramNetResponse.sendToHandler(this.handler);
  }
}
