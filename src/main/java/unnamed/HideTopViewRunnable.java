/*
 * Runnable posted by HideTopViewAnimationListener at the end of its animation. It sets the
 * viewer's top view to INVISIBLE through that listener's viewer field.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

class HideTopViewRunnable
  implements Runnable
{
  final HideTopViewAnimationListener animationListener;

  HideTopViewRunnable(HideTopViewAnimationListener paramHideTopViewAnimationListener)
  {
    this.animationListener = paramHideTopViewAnimationListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void run()
  {
    // Only visibility is set here, so repeated runs are harmless.
    QzonePictureViewer.getTopView(this.animationListener.viewer).setVisibility(View.INVISIBLE);
  }
}
