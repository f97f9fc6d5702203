/*
 * Forwards an album response like a plain forwarder, but first runs PhotoCacheCleaner.clean with
 * the tag captured at construction.
 */
package unnamed;

import android.os.Handler;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.preview.service.ServiceHandler;

public class ForwardLogCallback
  implements AlbumRequestCallback
{
    final ServiceHandler serviceHandler;
    final String tag;
    final Handler replyHandler;

    public ForwardLogCallback(ServiceHandler handler, String str, Handler replyHandler)
    {
        this.serviceHandler = handler;
        this.tag = str;
        this.replyHandler = replyHandler;
    }

    @Override
    public void onResponse(AbsCompatRequest request, NetResponse response, int returnCode, String message)
    {
        // Cleaning runs on every response, whether or not it succeeded, and before the response is
        // dispatched.
        PhotoCacheCleaner.clean(this.tag);
        response.sendToHandler(this.replyHandler);
    }
}
