/*
 * Forwards an album response to the reply handler after stamping a fixed what code on it, so the
 * handler can recognise this reply.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.preview.service.ServiceHandler;

public class SetWhatCallback
  implements AlbumRequestCallback
{
  final ServiceHandler serviceHandler;
  final Handler replyHandler;

  public SetWhatCallback(ServiceHandler handler, Handler replyHandler)
  {
    this.serviceHandler = handler;
    this.replyHandler = replyHandler;
  }

  @Override
  public void onResponse(AbsCompatRequest request, NetResponse response, int returnCode, String message)
  {
    // Overwrites any earlier what, and must come before sendToHandler to take effect.
    response.setWhat(1000118);
    response.sendToHandler(this.replyHandler);
  }
}
