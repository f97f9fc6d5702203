/*
 * Image processor for photos in a PhotoEventLinearLayout. It first runs the drawable through
 * NormalFeedImageProcessor, sized to the layout's current photo width and height. It then passes
 * that result to a RoundCornerProcessor built with 2 dp converted to pixels.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;
import com.syteria.widget.PhotoEventLinearLayout;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;

import mqq.app.MobileQQ;

public class FeedPhotoRoundCornerProcessor extends ImageProcessor
{
  final PhotoEventLinearLayout layout;

  public FeedPhotoRoundCornerProcessor(PhotoEventLinearLayout layout)
  {
    this.layout = layout;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    return new RoundCornerProcessor(ViewUtils.dpToPx(2.0F)).process(new NormalFeedImageProcessor(PhotoEventLinearLayout.getPhotoWidth(this.layout), PhotoEventLinearLayout.getPhotoHeight(this.layout)).process(paramDrawable));
  }

  @Override
  public int getType()
  {
    // The type comes from hashCode rather than a fixed constant, so it depends on the instance and
    // not on the processing settings.
    return hashCode();
  }
}
