/*
 * Closes the picture viewer. closeViewer destroys the task's enclosing PictureManager, then stops
 * QzonePictureViewerProxyService. It then schedules a follow-up task holding this closer to run
 * 900 ms later on the handler thread named Normal_HandlerThread.
 */
package unnamed;

import android.content.Intent;

import com.syteria.preview.service.PictureManager$1;
import com.syteria.preview.service.PictureManager$1$1$1;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.QzonePictureViewerProxyService;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class PictureViewerCloser
  implements ViewerCloseAction
{
  final PictureManager$1 managerTask;

  public PictureViewerCloser(PictureManager$1 paramPictureManager$1)
  {
    this.managerTask = paramPictureManager$1;
  }

  @Override
  public void closeViewer()
  {
    this.managerTask.this$0.destroy();
    BaseApplicationImpl.getContext().stopService(new Intent(BaseApplicationImpl.getContext(), QzonePictureViewerProxyService.class));
    // The follow-up task runs only after closeViewer has returned, at a fixed delay of 900 ms.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new PictureManager$1$1$1(this), 900L);
  }
}
