/*
 * Message handler that clears the stored viewer's busy flag when it receives one specific message
 * code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.LocalPictureViewer;

import mqq.app.MobileQQ;

public class LocalPictureViewerHandler extends Handler
{
  final LocalPictureViewer viewer;

  public LocalPictureViewerHandler(LocalPictureViewer viewer)
  {
    this.viewer = viewer;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message msg)
  {
    // Only what == 999976 has an effect. Any other message is ignored and leaves isBusy unchanged.
    if (msg.what == 999976)
      this.viewer.isBusy = false;
  }
}
