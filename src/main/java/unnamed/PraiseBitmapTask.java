/*
 * Runnable posted by PraiseBitmapListener that stores the loaded drawable in the praise view's
 * mXDrawable and refreshes the combo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseBitmapTask
  implements Runnable
{
  final PraiseBitmapListener listener;
  final Drawable drawable;

  PraiseBitmapTask(PraiseBitmapListener paramPraiseBitmapListener, Drawable paramDrawable)
  {
    this.listener = paramPraiseBitmapListener;
    this.drawable = paramDrawable;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The field is set before refreshCombo so that the refresh sees the new drawable.
    this.listener.praiseView.mXDrawable = this.drawable;
    this.listener.praiseView.refreshCombo();
  }
}
