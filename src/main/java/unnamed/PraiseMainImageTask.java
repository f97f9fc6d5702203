/*
 * Runnable posted by PraiseMainImageListener that stores the loaded drawable in the praise view's
 * mTensDrawable and refreshes the combo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PraiseMainImageTask
  implements Runnable
{
  final PraiseMainImageListener listener;
  final Drawable drawable;

  PraiseMainImageTask(PraiseMainImageListener paramPraiseMainImageListener, Drawable paramDrawable)
  {
    this.listener = paramPraiseMainImageListener;
    this.drawable = paramDrawable;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The field is set before refreshCombo so that the refresh sees the new drawable.
    this.listener.praiseView.mTensDrawable = this.drawable;
    this.listener.praiseView.refreshCombo();
  }
}
