/*
 * Handler that passes each non-null message straight to the viewer's handleViewerMessage, so all
 * message decoding lives in the viewer; a null message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import mqq.app.MobileQQ;

public class PictureViewerMessageHandler extends Handler
{
  final BasePictureViewer viewer;

  public PictureViewerMessageHandler(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage != null)
      this.viewer.handleViewerMessage(paramMessage);
  }
}
