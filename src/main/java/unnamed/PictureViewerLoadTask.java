/*
 * Decides whether a viewer should offer the original image for a photo and posts that decision to
 * the viewer's UI handler. The visibility change therefore runs on the handler's thread, whatever
 * thread runs this task.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.model.PhotoInfo;

import mqq.app.MobileQQ;

public class PictureViewerLoadTask
  implements Runnable
{
  final QzonePictureViewer viewer;
  final PhotoInfo info;
  
  public PictureViewerLoadTask(QzonePictureViewer viewer, PhotoInfo info)
  {
    this.viewer = viewer;
    this.info = info;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    // Type 2 photos with an origin URL never get the option.
    if ((this.info.photoType == 2) && (!TextUtils.isEmpty(this.info.originUrl)))
    {
      this.viewer.getUiHandler().post(new PictureViewerPostTask(this));
      return;
    }
    // the original image is shown as an option only when it differs from the big image and is not cached yet
    boolean needOrigin = (!TextUtils.isEmpty(this.info.originUrl)) && (!this.info.originUrl.equals(this.info.bigUrl)) && (ImageLoader.getInstance().getImageFromCache(this.info.originUrl) == null);
    // The non-short-circuit & also requires originFlag to differ from 1. For example, origin "a",
    // big "b", not cached and flag 0 give true, while flag 1 gives false.
    this.viewer.getUiHandler().post(new PictureViewerPostDisplayTask(this, needOrigin & (this.info.originFlag != 1)));
  }
}
