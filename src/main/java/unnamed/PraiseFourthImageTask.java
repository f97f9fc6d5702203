/*
 * Runnable posted by PraiseFourthImageListener that stores the loaded drawable in the praise
 * view's mDoubleComboBg and refreshes the combo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseFourthImageTask
  implements Runnable
{
  final PraiseFourthImageListener listener;
  final Drawable drawable;

  PraiseFourthImageTask(PraiseFourthImageListener paramPraiseFourthImageListener, Drawable paramDrawable)
  {
    this.listener = paramPraiseFourthImageListener;
    this.drawable = paramDrawable;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The field is set before refreshCombo so that the refresh sees the new background.
    this.listener.praiseView.mDoubleComboBg = this.drawable;
    this.listener.praiseView.refreshCombo();
  }
}
