/*
 * Sets placeholder and failure images on image views. setupFlexibleImage fixes the view's drawable
 * size and pairs the failure image with an AlbumRoundThumbnailProcessor of that size.
 * setupDefaultImage passes constant resource ids through applyImageResources. Both skip the work
 * on a null view or on a zero size or id.
 */
package unnamed;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.FlexiableProcessImageView;

public class AlbumImageLoader
{
  private static final int DEFAULT_IMAGE_RES = 2131558626;
  private static final int FAILED_IMAGE_RES = 2130840591;
  private static final int LOADING_IMAGE_RES = 2130840592;
  private static final int ROUND_RADIUS = 6;

  public static void setupFlexibleImage(FlexiableProcessImageView paramFlexiableProcessImageView, int paramInt1, int paramInt2)
  {
    if ((paramFlexiableProcessImageView == null) || (paramInt1 == 0) || (paramInt2 == 0))
      return;
    paramFlexiableProcessImageView.setNonAsycnDrawableWidth(paramInt1, paramInt2);
    // The processor clips to exactly this width and height before rounding, so the failure image
    // matches the fixed drawable size.
    AlbumRoundThumbnailProcessor localThumbnailProcessor2 = new AlbumRoundThumbnailProcessor(paramInt1, paramInt2);
    // The default image uses the value of LOADING_IMAGE_RES with no processor; only the failure
    // image is clipped and rounded.
    paramFlexiableProcessImageView.setDefaultImage(2130840592, null);
    paramFlexiableProcessImageView.setFailedImage(2130840591, localThumbnailProcessor2);
  }

  public static void setupDefaultImage(AsyncImageView paramAsyncImageView)
  {
    applyImageResources(paramAsyncImageView, 2131558626, 2130840591);
  }

  private static void applyImageResources(AsyncImageView paramAsyncImageView, int paramInt1, int paramInt2)
  {
    if ((paramAsyncImageView == null) || (paramInt1 == 0) || (paramInt2 == 0))
      return;
    paramAsyncImageView.setDefaultImage(paramInt1);
    paramAsyncImageView.setFailImage(paramInt2);
  }
}
