/*
 * Turns save results sent as messages into user feedback. It shows a toast for codes 1 and 3, and
 * passes the saved file path to the viewer for code 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class PictureViewerSaveHandler extends Handler
{
  final BasePictureViewer viewer;

  public PictureViewerSaveHandler(BasePictureViewer viewer)
  {
    this.viewer = viewer;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      // Shows a fixed string resource as a toast with type 4.
      ToastUtil.showToastById(2131432480, 4);
      break;
    case 2:
      // The path is used only when obj is a non-null String. A code 2 with any other obj does
      // nothing.
      if ((msg.obj != null) && ((msg.obj instanceof String)))
      {
        String path = (String)msg.obj;
        this.viewer.onFileSaved(path);
      }
      break;
    case 3:
      // Shows a different fixed string resource, also with toast type 4.
      ToastUtil.showToastById(2131432482, 4);
      break;
    // Unknown codes are ignored.
    default:
      break;
    }
  }
}
