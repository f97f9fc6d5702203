/*
 * Switches a banner from its gif view to its static image view. It hides the gif view with GONE,
 * so the gif no longer takes up layout space. It then shows the image view with the given drawable
 * and shows the banner.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ShowImageRunnable
  implements Runnable
{
  final NewStyleAdsImageListener listener;
  final Drawable drawable;

  ShowImageRunnable(NewStyleAdsImageListener listener, Drawable drawable)
  {
    this.listener = listener;
    this.drawable = drawable;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void run()
  {
    NewStyleOperationAdsBanner.getGifView(this.listener.banner).setVisibility(View.GONE);
    NewStyleOperationAdsBanner.getImageView(this.listener.banner).setVisibility(View.VISIBLE);
    NewStyleOperationAdsBanner.getImageView(this.listener.banner).setImageDrawable(this.drawable);
    // showBanner runs last, so the banner appears with the image already in place rather than an
    // empty view.
    this.listener.banner.showBanner();
  }
}
