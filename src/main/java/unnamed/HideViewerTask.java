package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewer$17$1;

import mqq.app.MobileQQ;

/**
 * Listens to the hint's fade-out and hides the hint bar once the fade has ended.
 */
public class HideViewerTask
  implements Animation.AnimationListener
{
  public final QzonePictureViewer viewer;

  public HideViewerTask(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
    this.viewer.getContentView().post(new QzonePictureViewer$17$1(this));
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
