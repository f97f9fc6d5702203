/*
 * Runnable posted by HideBottomViewAnimationListener when its animation ends. It sets the viewer's
 * bottom view to INVISIBLE, reaching the viewer through that listener's field.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

class HideBottomViewRunnable
  implements Runnable
{
  final HideBottomViewAnimationListener animationListener;

  HideBottomViewRunnable(HideBottomViewAnimationListener paramHideBottomViewAnimationListener)
  {
    this.animationListener = paramHideBottomViewAnimationListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // It only sets visibility, so running it more than once leaves the same state.
    QzonePictureViewer.getBottomView(this.animationListener.viewer).setVisibility(View.INVISIBLE);
  }
}
