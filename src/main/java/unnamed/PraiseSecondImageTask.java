/*
 * Runnable posted by PraiseSecondImageListener that stores the loaded drawable in the praise
 * view's mOnseDrawable and refreshes the combo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseSecondImageTask
  implements Runnable
{
  final PraiseSecondImageListener listener;
  final Drawable drawable;

  PraiseSecondImageTask(PraiseSecondImageListener paramPraiseSecondImageListener, Drawable paramDrawable)
  {
    this.listener = paramPraiseSecondImageListener;
    this.drawable = paramDrawable;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The field is set before refreshCombo so that the refresh sees the new drawable.
    this.listener.praiseView.mOnseDrawable = this.drawable;
    this.listener.praiseView.refreshCombo();
  }
}
