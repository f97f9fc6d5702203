/*
 * Handles the second async image finishing its load by posting the loaded drawable, wrapped in the
 * banner's second runnable, to the banner's handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.banner.DynamicAdsBanner;
import com.syteria.component.banner.DynamicAdsBanner$2$1;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

public class DynamicAdsSecondImageListener
  implements AsyncImageable$AsyncImageListener
{
  public final DynamicAdsBanner banner;
  
  public DynamicAdsSecondImageListener(DynamicAdsBanner banner)
  {
    this.banner = banner;
  }
  
  public void onImageFailed(AsyncImageable paramAsyncImageable) {}
  
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    // Skipped when the banner lacks an image view or is not attached, so a late load does not
    // reach a detached banner.
    if ((this.banner.imageView != null) && (this.banner.attached))
    {
      // The source is cast to AsyncImageView. A null drawable or absent handler drops the result.
      // Failure, progress and start callbacks do nothing.
      Drawable localDrawable = ((AsyncImageView)paramAsyncImageable).getDrawable();
      if ((localDrawable != null) && (this.banner.handler != null)) {
        this.banner.handler.post(new DynamicAdsBanner$2$1(this, localDrawable));
      }
    }
  }
  
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat) {}
  
  public void onImageStarted(AsyncImageable paramAsyncImageable) {}
}
