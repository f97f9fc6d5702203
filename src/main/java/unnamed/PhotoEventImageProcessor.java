package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;
import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;

import mqq.app.MobileQQ;

/**
 * Scales a page photo to the page's content width and image height, then rounds its corners by
 * 2 dp.
 */
public class PhotoEventImageProcessor extends ImageProcessor
{
  final PhotoEventLinearLayout layout;

  public PhotoEventImageProcessor(PhotoEventLinearLayout paramPhotoEventLinearLayout)
  {
    this.layout = paramPhotoEventLinearLayout;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public Drawable process(Drawable paramDrawable)
  {
    return new RoundCornerProcessor(ViewUtils.dpToPx(2.0F)).process(new NormalFeedImageProcessor(PhotoEventLinearLayout.getContentWidth(this.layout), PhotoEventLinearLayout.getImageHeight(this.layout)).process(paramDrawable));
  }

  @Override
  public int getType()
  {
    return hashCode();
  }
}
