/*
 * Turns a drawable into a round avatar by first cropping it to a square whose side is the
 * controller's avatar size, then passing the crop through a circle processor.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.CircleProcessor;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import mqq.app.MobileQQ;

public class CircleCropProcessor extends ImageProcessor
{
  final PhotoCategoryDetailsController controller;

  public CircleCropProcessor(PhotoCategoryDetailsController controller)
  {
    this.controller = controller;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    // Width and height both use the avatar size, so the crop is square, e.g. a size of 96 gives 96
    // by 96.
    SpecifiedSizeCropByPivotProcessor localSpecifiedSizeCropByPivotProcessor = new SpecifiedSizeCropByPivotProcessor(PhotoCategoryDetailsController.getAvatarSize(this.controller), PhotoCategoryDetailsController.getAvatarSize(this.controller));
    CircleProcessor localCircleProcessor = new CircleProcessor();
    // Both processors are built fresh on each call, so calls share no processor state.
    return localCircleProcessor.process(localSpecifiedSizeCropByPivotProcessor.process(paramDrawable));
  }
}
