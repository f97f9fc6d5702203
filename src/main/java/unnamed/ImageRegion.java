/*
 * Image region of a facade: it is built from a ConfigArea's content style and URL and creates an
 * AsyncImageView stretched to its bounds. In load mode 1 the image is decoded synchronously from
 * the cached file for the helper's cache key; otherwise the view loads the URL asynchronously.
 * Style 2 adds an ImageDisplayOptions processor, and any style other than 1 or 2 is logged and
 * shown unprocessed.
 */
package unnamed;

import com.tencent.component.media.image.ImageProcessor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.syteria.homepage.ui.Facade.model.ConfigArea;
import com.syteria.homepage.ui.Facade.ui.FacadeView;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.ImageManager;

import cooperation.qzone.util.QZLog;

import java.io.File;

public class ImageRegion
  extends FacadeRegion
{
  public int imageStyle;
  public String imageUrl;
  public boolean isSpecialType;
  
  private ImageRegion() {}
  
  public static ImageRegion fromConfigArea(ConfigArea configArea)
  {
    ImageRegion imageRegion = new ImageRegion();
    imageRegion.bindConfig(configArea);
    imageRegion.imageStyle = configArea.contentStyle;
    imageRegion.imageUrl = configArea.imageUrl;
    // Type 11 marks the special variant; fromConfigAreas routes both type 2 and type 11 here.
    imageRegion.isSpecialType = configArea.type == 11;
    return imageRegion;
  }
  
  @Override
  public View createView(FacadeView facadeView)
  {
    ImageProcessor processor = null;
    AsyncImageView imageView = new AsyncImageView(facadeView.getContext());
    if (this.imageStyle == 2) {
      imageView.setAsyncImageProcessor(new ImageDisplayOptions());
    } else if (this.imageStyle != 1) {
      QZLog.w("ImageRegion", "configArea imageStyl error,use default image");
    }
    // load mode 1 decodes the image from the local cache file instead of loading it asynchronously
    if (facadeView.getLoadMode() == 1)
    {
      File cachedFile = ImageManager.a(facadeView.getContext(), this.imageUrl, ImageManagerHelper.getInstance().getCacheKey());
      // bitmap stays null when no cached file is found or decoding runs out of memory, and that
      // null is still wrapped and set on the view.
      Bitmap bitmap = null;
      if (cachedFile != null) {
        try
        {
          bitmap = BitmapFactory.decodeFile(cachedFile.getAbsolutePath());
        }
        catch (OutOfMemoryError e)
        {
          // an image that cannot be decoded is shown empty
        }
      }
      if (this.imageStyle == 2) {
        processor = new ImageDisplayOptions();
      } else if (this.imageStyle != 1) {
        QZLog.w("ImageRegion", "configArea imageStyl error,use default image");
      }
      BitmapHolderDrawable drawable = new BitmapHolderDrawable(BitmapReference.wrap(bitmap));
      // In this branch the processor is applied to the drawable directly, because no asynchronous
      // load runs.
      imageView.setImageDrawable(processor != null ? processor.process(drawable) : drawable);
    }
    else
    {
      imageView.setAsyncImage(this.imageUrl);
    }
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    return imageView;
  }
}
