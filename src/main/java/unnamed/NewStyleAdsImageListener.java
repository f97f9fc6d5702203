package unnamed;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

/**
 * Once a still (non-GIF) ad picture loads, hands it to the main handler, which puts it in the
 * banner's image view and shows the banner.
 */
public class NewStyleAdsImageListener
  implements AsyncImageable$AsyncImageListener
{
  final NewStyleOperationAdsBanner banner;

  public NewStyleAdsImageListener(NewStyleOperationAdsBanner banner)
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
    if (image.getDrawable() == null)
      return;
    NewStyleOperationAdsBanner.getMainHandler(this.banner).post(new ShowImageRunnable(this, image.getDrawable()));
  }

  public void onImageFailed(AsyncImageable image)
  {
  }
}
