/*
 * Runnable posted by PraiseThirdImageListener that stores the loaded drawable in the praise view's
 * mSingleComboBg and refreshes the combo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseThirdImageTask
  implements Runnable
{
  final PraiseThirdImageListener listener;
  final Drawable drawable;

  PraiseThirdImageTask(PraiseThirdImageListener paramPraiseThirdImageListener, Drawable paramDrawable)
  {
    this.listener = paramPraiseThirdImageListener;
    this.drawable = paramDrawable;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The field is set before refreshCombo so that the refresh sees the new background.
    this.listener.praiseView.mSingleComboBg = this.drawable;
    this.listener.praiseView.refreshCombo();
  }
}
