package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewer$18$1;

import mqq.app.MobileQQ;

/**
 * Listens to the bars' hide animation and hides the top bar and the bottom view once it has ended.
 */
public class HideViewsTask
  implements Animation.AnimationListener
{
  public final QzonePictureViewer viewer;

  public HideViewsTask(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onAnimationEnd(Animation paramAnimation)
  {
    this.viewer.getContentView().post(new QzonePictureViewer$18$1(this));
  }

  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
