/*
 * Click handler that exits the picture viewer. It first cancels the image load for the photo the
 * controller currently reports, passing the listener and options supplied here. It then hides the
 * controls and finishes the viewer. The listener and options must match the load being cancelled,
 * since cancel is given exactly this url, listener and options.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class ExitOnClickListenerDup
  implements View.OnClickListener
{
  final QzonePictureViewer viewer;
  final ImageLoader.ImageLoadListener listener;
  final ImageLoader.Options options;

  public ExitOnClickListenerDup(QzonePictureViewer viewer, ImageLoader.ImageLoadListener listener, ImageLoader.Options options)
  {
    this.viewer = viewer;
    this.listener = listener;
    this.options = options;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void onClick(View paramView)
  {
    ImageLoader localImageLoader = ImageLoader.getInstance();
    String str = this.viewer.controller.getPhotoInfo().url;
    ImageLoader.ImageLoadListener localImageLoadListener = this.listener;
    ImageLoader.Options localOptions = this.options;
    // The url is read at click time, so it names the photo that is current when the user taps, and
    // it is read before the viewer starts finishing.
    localImageLoader.cancel(str, localImageLoadListener, localOptions);
    this.viewer.setControlsVisible(false);
    this.viewer.finish();
  }
}
