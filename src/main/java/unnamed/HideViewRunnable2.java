package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

class HideViewRunnable2
  implements Runnable
{
  final HideViewAnimationListener animationListener;

  HideViewRunnable2(HideViewAnimationListener paramHideViewAnimationListener)
  {
    this.animationListener = paramHideViewAnimationListener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Posted once the hide animation ends. INVISIBLE keeps the top view's layout space.
   */
  public void run()
  {
    QzonePictureViewer.getTopView(this.animationListener.viewer).setVisibility(View.INVISIBLE);
  }
}
