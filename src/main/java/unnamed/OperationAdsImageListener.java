package unnamed;

import android.view.View;

import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

/**
 * Once a still (non-GIF) ad picture loads, puts it in the banner's image view, makes it clickable
 * and shows the banner, as OperationAdsGifListener does for a GIF.
 */
public class OperationAdsImageListener
  implements AsyncImageable$AsyncImageListener
{
  final OperationAdsBanner banner;

  public OperationAdsImageListener(OperationAdsBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onImageStarted(AsyncImageable image)
  {
  }

  public void onImageProgress(AsyncImageable image, float progress)
  {
  }

  public void onImageLoaded(AsyncImageable image)
  {
    // Late callbacks are dropped when the ad data is gone, the views are not inflated or no
    // picture arrived.
    if ((OperationAdsBanner.getAdData(this.banner) == null) || (!this.banner.ready) || (image.getDrawable() == null))
      return;
    OperationAdsBanner.getGifView(this.banner).setImageDrawable(image.getDrawable());
    OperationAdsBanner.getGifView(this.banner).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        OperationAdsBanner.performClick(OperationAdsImageListener.this.banner);
      }
    });
    this.banner.tryShow();
  }

  public void onImageFailed(AsyncImageable image)
  {
  }
}
