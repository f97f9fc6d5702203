/*
 * Receives the arrow drawable loaded from a skin zip and marks the owning banner's skin as
 * applied. It then hands the drawable to a banner runnable posted on the banner's handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.syteria.component.banner.BaseBubbleBanner;
import com.syteria.component.banner.BaseBubbleBanner$1$1$1;

import cooperation.qzone.zipanimate.ZipDrawableLoader;

public class BubbleDrawableLoadedListener
  implements ZipDrawableLoader.DrawableLoadedListener
{
  public final BubbleSkinZipCallback owner;
  
  BubbleDrawableLoadedListener(BubbleSkinZipCallback owner)
  {
    this.owner = owner;
  }
  
  public void onLoaded(Drawable paramDrawable)
  {
    BaseBubbleBanner.setSkinApplied(this.owner.banner, true);
    // The handler is created lazily on the main looper, so the posted runnable runs on the UI
    // thread even if the load finished on another thread.
    if (BaseBubbleBanner.getHandler(this.owner.banner) == null) {
      BaseBubbleBanner.setHandler(this.owner.banner, new Handler(Looper.getMainLooper()));
    }
    BaseBubbleBanner.getHandler(this.owner.banner).post(new BaseBubbleBanner$1$1$1(this, paramDrawable));
  }
}
