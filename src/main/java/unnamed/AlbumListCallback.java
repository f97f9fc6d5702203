/*
 * Request callback bound to one Handler: each response is tagged with message code 999914 and sent
 * to that Handler, and the request, int and string arguments are not read.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;

class AlbumListCallback
  implements AlbumRequestCallback
{
  final AlbumDataProvider provider;
  final Handler handler;

  AlbumListCallback(AlbumDataProvider provider, Handler handler)
  {
    this.provider = provider;
    this.handler = handler;
  }

  @Override
  public void onResponse(AbsCompatRequest paramAbsCompatRequest, NetResponse paramNetResponse, int paramInt, String paramString)
  {
    paramNetResponse.setWhat(999914);
    paramNetResponse.sendToHandler(this.handler);
  }
}
