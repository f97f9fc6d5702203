/*
 * Click handler set on the preview view by ViewerPostRunnable in click-to-exit mode. It reaches
 * the viewer, listener and options through the DelayedLoadRunnable held by that runnable. It
 * cancels the load of the current photo's url, hides the controls and finishes the viewer.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

class PreviewCloseClickListener
  implements View.OnClickListener
{
  final ViewerPostRunnable postRunnable;

  PreviewCloseClickListener(ViewerPostRunnable paramViewerPostRunnable)
  {
    this.postRunnable = paramViewerPostRunnable;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void onClick(View paramView)
  {
    ImageLoader localImageLoader = ImageLoader.getInstance();
    // The url is read at click time from the controller, so it names the photo that is current
    // when the user clicks.
    String str = this.postRunnable.loadRunnable.viewer.controller.getPhotoInfo().url;
    ImageLoader.ImageLoadListener localImageLoadListener = this.postRunnable.loadRunnable.listener;
    ImageLoader.Options localOptions = this.postRunnable.loadRunnable.options;
    localImageLoader.cancel(str, localImageLoadListener, localOptions);
    this.postRunnable.loadRunnable.viewer.setControlsVisible(false);
    this.postRunnable.loadRunnable.viewer.finish();
  }
}
