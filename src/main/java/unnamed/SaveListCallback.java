/*
 * After a save request returns, notifies AlbumManager with the saved list. This happens only when
 * the response succeeded, the name is non-empty and the list has entries. The response is
 * forwarded to the reply handler in every case.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.preview.service.ServiceHandler;

import java.util.ArrayList;

public class SaveListCallback
  implements AlbumRequestCallback
{
  final ServiceHandler serviceHandler;
  final String name;
  final ArrayList list;
  final Handler replyHandler;

  public SaveListCallback(ServiceHandler handler, String name, ArrayList list, Handler replyHandler)
  {
    this.serviceHandler = handler;
    this.name = name;
    this.list = list;
    this.replyHandler = replyHandler;
  }

  @Override
  public void onResponse(AbsCompatRequest request, NetResponse response, int returnCode, String message)
  {
    // A successful save with an empty name, or with a null or zero-length list, still skips the
    // notification.
    if ((response.getSucceed()) && (!TextUtils.isEmpty(this.name)) && (this.list != null) && (this.list.size() > 0))
      AlbumManager.getInstance().notifyEvent(15, new Object[] { this.list });
    // Forwarded whatever the outcome.
    response.sendToHandler(this.replyHandler);
  }
}
