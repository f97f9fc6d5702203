/*
 * Last step of the rounded-image path. It runs on the banner's main handler and sets the drawable
 * prepared by RoundCornerImageRunnable on the rounded image view, so that view is changed only on
 * that handler's thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class SetImageRunnable
  implements Runnable
{
  final RoundCornerImageRunnable runnable;
  final Drawable drawable;

  SetImageRunnable(RoundCornerImageRunnable runnable, Drawable drawable)
  {
    this.runnable = runnable;
    this.drawable = drawable;
    // dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }

  public void run()
  {
    NewStyleOperationAdsBanner.getRoundedImageView(this.runnable.banner).setImageDrawable(this.drawable);
  }
}
