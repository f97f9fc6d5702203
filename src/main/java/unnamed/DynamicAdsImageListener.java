/*
 * Handles the first async image finishing its load by posting the loaded drawable, via a banner
 * runnable, to the banner's handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.banner.DynamicAdsBanner;
import com.syteria.component.banner.DynamicAdsBanner$1$1;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

public class DynamicAdsImageListener
  implements AsyncImageable$AsyncImageListener
{
  public final DynamicAdsBanner banner;
  
  public DynamicAdsImageListener(DynamicAdsBanner banner)
  {
    this.banner = banner;
  }
  
  public void onImageFailed(AsyncImageable paramAsyncImageable) {}
  
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    // Skipped when the banner has no image view or is not attached, so a load that completes late
    // does not reach a detached banner.
    if ((this.banner.imageView != null) && (this.banner.attached))
    {
      // The source is cast to AsyncImageView. A null drawable or a missing handler drops the
      // result. Failure, progress and start events are ignored.
      Drawable localDrawable = ((AsyncImageView)paramAsyncImageable).getDrawable();
      if ((localDrawable != null) && (this.banner.handler != null)) {
        this.banner.handler.post(new DynamicAdsBanner$1$1(this, localDrawable));
      }
    }
  }
  
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat) {}
  
  public void onImageStarted(AsyncImageable paramAsyncImageable) {}
}
