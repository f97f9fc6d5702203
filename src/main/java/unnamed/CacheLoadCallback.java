/*
 * Turns a message callback into a feed-state load. The constructor fixes the owner id, unikey,
 * offset, limit and reply handler, so only the URL handed to each onMessage call changes from one
 * load to the next.
 */
package unnamed;

import android.os.Handler;

import com.syteria.preview.service.ServiceHandler;

public class CacheLoadCallback
  implements MessageCallback
{
  final ServiceHandler serviceHandler;
  final long ownerId;
  final String unikey;
  final long offset;
  final long limit;
  final Handler replyHandler;

  public CacheLoadCallback(ServiceHandler handler, long ownerId, String unikey, long offset, long limit, Handler replyHandler)
  {
    this.serviceHandler = handler;
    this.ownerId = ownerId;
    this.unikey = unikey;
    this.offset = offset;
    this.limit = limit;
    this.replyHandler = replyHandler;
  }

  @Override
  public void onMessage(String url, boolean flag)
  {
    // The boolean passed before the handler is always true here, and the flag argument of
    // onMessage is not consulted.
    FeedStateManager.getInstance().load(this.ownerId, url, this.unikey, this.offset, this.limit, true, this.replyHandler);
  }
}
