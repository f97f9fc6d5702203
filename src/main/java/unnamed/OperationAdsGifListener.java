/*
 * Download callback for an operation ad's gif. It sizes the gif view to fill the content width and
 * then offers the banner for display. It acts only when the drawable is non-null, ad data is
 * present and the banner is ready. It then scales the view with the aspect ratio kept, pads the
 * content layout, adds a click listener that forwards to the banner's click handling, and calls
 * tryShow.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import mqq.app.MobileQQ;

public class OperationAdsGifListener implements AutoGifDrawable.GifDownloadCallBackListener
{
  final OperationAdsBanner banner;

  public OperationAdsGifListener(OperationAdsBanner banner)
  {
    this.banner = banner;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void onImageCanceled(String url, ImageLoader.Options options)
  {
  }

  public void onImageFailed(String url, ImageLoader.Options options)
  {
  }

  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    if ((OperationAdsBanner.getAdData(this.banner) == null) || (!this.banner.ready) || (drawable == null))
      return;
    int contentWidth = BaseConfig.getContentWidth();
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    // A zero width would make the division fail, so in that case sizing and padding are skipped,
    // but the click listener and tryShow still run. Example: a 300x100 gif with a content width of
    // 720 gets a height of 100*720/300 = 240.
    if (intrinsicWidth != 0)
    {
      // scale the height so the gif fills the content width
      int scaledHeight = (int)((float)intrinsicHeight * contentWidth / intrinsicWidth);
      ViewGroup.LayoutParams layoutParams = OperationAdsBanner.getGifView(this.banner).getLayoutParams();
      layoutParams.width = contentWidth;
      layoutParams.height = scaledHeight;
      OperationAdsBanner.getGifView(this.banner).setLayoutParams(layoutParams);
      // The top padding is 15 times the density and the bottom padding is 1 times the density.
      // With a density of 2, that gives 30 px and 2 px.
      OperationAdsBanner.getContentLayout(this.banner).setPadding(0, (int)(OperationAdsBanner.getDensity(this.banner) * 15.0F), 0, (int)(OperationAdsBanner.getDensity(this.banner) * 1.0F));
      // The drawable's bounds are set to the same size as the layout, so the gif draws at the
      // scaled size.
      drawable.setBounds(0, 0, contentWidth, scaledHeight);
    }
    OperationAdsBanner.getGifView(this.banner).setOnClickListener(new OperationAdsImageClickListener(this));
    this.banner.tryShow();
  }

  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }
}
