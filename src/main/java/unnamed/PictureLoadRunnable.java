/*
 * Share task for a picture viewer. If the viewer reports sharing disabled, it posts a follow-up to
 * the viewer's handler; otherwise it shares the current photo with the stored URL and the viewer's
 * share source.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import mqq.app.MobileQQ;

public class PictureLoadRunnable
  implements Runnable
{
  final BasePictureViewer viewer;
  final String shareUrl;

  public PictureLoadRunnable(BasePictureViewer paramBasePictureViewer, String paramString)
  {
    this.viewer = paramBasePictureViewer;
    this.shareUrl = paramString;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (BasePictureViewer.isShareDisabled(this.viewer))
    {
      // The action goes through the handler, so it runs on the handler's thread rather than the
      // one running this task.
      this.viewer.getHandler().post(new PictureLoadPostRunnable(this));
      return;
    }
    BasePictureViewer.sharePhoto(this.viewer, this.viewer, this.viewer.imageListModel.getCurrentPhotoInfo(), this.shareUrl, BasePictureViewer.getShareSource(this.viewer));
  }
}
