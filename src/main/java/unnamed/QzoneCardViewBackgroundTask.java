/*
 * Runnable posted by QzoneCardViewImageListener. It sets the loaded drawable as the background of
 * the card's root view and then applies the card's alpha again.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.QzoneCardView;

import mqq.app.MobileQQ;

class QzoneCardViewBackgroundTask
  implements Runnable
{
  final QzoneCardViewImageListener listener;
  final Drawable drawable;

  QzoneCardViewBackgroundTask(QzoneCardViewImageListener paramQzoneCardViewImageListener, Drawable paramDrawable)
  {
    this.listener = paramQzoneCardViewImageListener;
    this.drawable = paramDrawable;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // rootViewOf is called again here instead of being cached, so the background goes to whatever
    // root view the card has when the task runs.
    QzoneCardView.rootViewOf(this.listener.view).setBackgroundDrawable(this.drawable);
    this.listener.view.setAlpha(QzoneCardView.alphaOf(this.listener.view));
  }
}
