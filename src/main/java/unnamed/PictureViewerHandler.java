/*
 * Handler for viewer messages. Codes 1 and 3 show fixed toast strings; code 2 with a String obj
 * posts a WxShareImageRunnable for that path to a named background handler thread; other codes do
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.util.ToastUtil;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

public class PictureViewerHandler extends Handler
{
  final BasePictureViewer viewer;

  public PictureViewerHandler(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 1:
      ToastUtil.showToast(2131432480, 4);
      return;
    case 2:
      if ((paramMessage.obj != null) && ((paramMessage.obj instanceof String)))
      {
        String str = (String)paramMessage.obj;
        // The share work runs on the background thread rather than this handler's thread; a
        // missing or non-String obj is dropped without any toast.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new WxShareImageRunnable(this, str));
      }
      return;
    case 3:
    }
    ToastUtil.showToast(2131432482, 4);
  }
}
