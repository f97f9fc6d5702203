/*
 * Routes messages received from the remote side to the owning PictureManager, matched by request
 * id.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.syteria.preview.service.PictureManager;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;

import java.lang.ref.SoftReference;

public class PictureRemoteActionListener extends IActionListener.Stub
{
  final PictureManager pictureManager;

  public PictureRemoteActionListener(PictureManager paramPictureManager)
  {
    this.pictureManager = paramPictureManager;
  }

  @Override
  public void onRecvFromMsg(RecvMsg paramRecvMsg)
  {
    // A result held in a temporary file is loaded from disk before the dispatch below.
    if (!TextUtils.isEmpty(paramRecvMsg.tmpFileName))
      this.pictureManager.loadLargeResultFromDisk(paramRecvMsg);
    int i = paramRecvMsg.getRequestId();
    SoftReference localSoftReference = null;
    // The handler entry is removed before the command check, so each request id is consumed by its
    // first reply, even when that reply takes the extra-data path.
    if (this.pictureManager.mRequestHandlerMap != null)
      localSoftReference = (SoftReference)this.pictureManager.mRequestHandlerMap.remove(Integer.valueOf(i));
    String str = paramRecvMsg.getServiceCmd();
    if ((str == null) || ("cmd.null".equals(str)))
    {
      this.pictureManager.mRpcInvocationHandler.dispatchExtra(i, paramRecvMsg.extraData);
      return;
    }
    // If no handler was registered or its soft reference was cleared, the message is dropped
    // without notice.
    if ((localSoftReference != null) && (localSoftReference.get() != null))
      this.pictureManager.getCmdDippatcher().dispatchCmd(str, paramRecvMsg, (Handler)localSoftReference.get());
  }
}
