/*
 * Passes an album request's response unchanged to the reply handler captured at construction. The
 * request, return code and message arguments are not used.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.preview.service.ServiceHandler;

public class ForwardCallback
  implements AlbumRequestCallback
{
  final ServiceHandler serviceHandler;
  final Handler replyHandler;

  public ForwardCallback(ServiceHandler handler, Handler replyHandler)
  {
    this.serviceHandler = handler;
    this.replyHandler = replyHandler;
  }

  @Override
  public void onResponse(AbsCompatRequest request, NetResponse response, int returnCode, String message)
  {
    // The response object dispatches itself to the handler.
    response.sendToHandler(this.replyHandler);
  }
}
