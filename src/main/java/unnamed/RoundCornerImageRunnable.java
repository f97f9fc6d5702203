/*
 * Loads a drawable resource, rounds its corners, and hands the result to the banner's main
 * handler. There, SetImageRunnable puts it on the rounded image view. If the main handler is null,
 * the processed drawable is dropped and the view keeps its current image.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.processor.RoundCornerProcessor;

import mqq.app.MobileQQ;

public class RoundCornerImageRunnable
  implements Runnable
{
  final NewStyleOperationAdsBanner banner;
  final int resId;

  public RoundCornerImageRunnable(NewStyleOperationAdsBanner banner, int resId)
  {
    this.banner = banner;
    this.resId = resId;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void run()
  {
    Drawable drawable = this.banner.getResources().getDrawable(this.resId);
    // Only the first two radius values are nonzero, each 2 dp converted to pixels. The other six
    // values are 0, so those corners stay square.
    Drawable roundedDrawable = new RoundCornerProcessor(new float[] { ViewUtils.dpToPx(2.0F), ViewUtils.dpToPx(2.0F), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }).process(drawable);
    if (NewStyleOperationAdsBanner.getMainHandler(this.banner) != null)
      NewStyleOperationAdsBanner.getMainHandler(this.banner).post(new SetImageRunnable(this, roundedDrawable));
  }
}
