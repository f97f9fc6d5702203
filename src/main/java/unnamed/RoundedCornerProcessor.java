/*
 * Prepares images for the category page in two steps. ClipImageProcessor clips the drawable to
 * imageSize by imageSize, then RoundCornerProcessor rounds its corners with radius 6.0. imageSize
 * is read on every call, so a changed size applies to the next image processed.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;
import android.graphics.drawable.Drawable;

class RoundedCornerProcessor extends ImageProcessor
{
  final PhotoCategoryDetailsController controller;

  RoundedCornerProcessor(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    return new RoundCornerProcessor(6.0F).process(new ClipImageProcessor(this.controller.imageSize, this.controller.imageSize).process(paramDrawable));
  }
}
