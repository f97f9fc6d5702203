/*
 * Runnable that asks the viewer's image list model to refresh, handing the viewer's handler to the
 * model.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import mqq.app.MobileQQ;

public class PictureRefreshRunnable
  implements Runnable
{
  final BasePictureViewer viewer;

  public PictureRefreshRunnable(BasePictureViewer paramBasePictureViewer)
  {
    this.viewer = paramBasePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.viewer.imageListModel.refresh(this.viewer.getHandler());
  }
}
