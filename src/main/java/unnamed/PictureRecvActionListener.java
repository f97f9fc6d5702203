/*
 * Receives remote replies for the PictureManager and routes each one to the Handler that made the
 * request, looked up by request id in mRequestHandlerMap.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;

import java.lang.ref.SoftReference;

import mqq.app.MobileQQ;

public class PictureRecvActionListener extends IActionListener.Stub
{
  public PictureRecvActionListener(PictureManager paramPictureManager) {
    this.manager = paramPictureManager;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onRecvFromMsg(RecvMsg paramRecvMsg) {
    // When the reply names a temp file, the manager loads it first, so that work is done before
    // any handler sees the message.
    if (!TextUtils.isEmpty(paramRecvMsg.tmpFileName)) {
      this.manager.loadLargeResultFromDisk(paramRecvMsg);
    }
    int i = paramRecvMsg.getRequestId();
    // Removal means each request id is dispatched at most once. If the entry is missing or its
    // soft reference was cleared, the reply is dropped.
    SoftReference localSoftReference = (SoftReference)this.manager.mRequestHandlerMap.remove(Integer.valueOf(i));
    if ((localSoftReference != null) && (localSoftReference.get() != null))
      this.manager.getCmdDippatcher().dispatchCmd(paramRecvMsg.getServiceCmd(), paramRecvMsg, (Handler)localSoftReference.get());
  }
  
  final PictureManager manager;
}
