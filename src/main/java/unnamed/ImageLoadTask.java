/*
 * Runnable that asks the shared ImageLoader to load a listener's image URL, with that same
 * listener receiving the callbacks and the given options shaping the load.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class ImageLoadTask
  implements Runnable
{
  public WxShareImageListener listener;
  public ImageLoader.Options options;
  
  public ImageLoadTask(WxShareImageListener listener, ImageLoader.Options options)
  {
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.listener = listener;
    this.options = options;
  }
  
  @Override
  public void run()
  {
    // The listener sets done once it has produced a result, so a late run does not start a second
    // load for a share that is already decided.
    if (!this.listener.done) {
      ImageLoader.getInstance().loadImage(this.listener.imageUrl, this.listener, this.options);
    }
  }
}
