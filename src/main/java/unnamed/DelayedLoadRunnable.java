/*
 * Starts loading the current photo's image through the viewer's controller. If the image has no
 * file yet, it first posts a ViewerPostRunnable to the content view, which shows the controls and
 * wires up the exit gestures. It holds one listener and two option sets. options1 goes to this
 * load, while options is the set that the exit handlers later pass to ImageLoader.cancel with the
 * same listener and the photo url.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class DelayedLoadRunnable
  implements Runnable
{
  final QzonePictureViewer viewer;
  final ImageLoader.ImageLoadListener listener;
  final ImageLoader.Options options;
  final ImageLoader.Options options1;

  public DelayedLoadRunnable(QzonePictureViewer viewer, ImageLoader.ImageLoadListener listener, ImageLoader.Options options,
      ImageLoader.Options options1)
  {
    this.viewer = viewer;
    this.listener = listener;
    this.options = options;
    this.options1 = options1;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void run()
  {
    String str = this.viewer.controller.getPhotoInfo().url;
    // A null file means no image file exists yet for this url, so the exit controls are queued on
    // the content view before the load starts; with a file present this step is skipped.
    if (ImageLoader.getInstance().getImageFile(str) == null)
    {
      this.viewer.getContentView().post(new ViewerPostRunnable(this));
    }
    ImageLoader.ImageLoadListener localImageLoadListener = this.listener;
    ImageLoader.Options localOptions = this.options1;
    this.viewer.controller.loadImage(this.viewer.getContentView(), localImageLoadListener, localOptions, 1000063);
  }
}
