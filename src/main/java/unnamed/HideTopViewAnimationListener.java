/*
 * Animation listener that keeps the viewer's top view invisible around an animation. The view is
 * hidden when the animation starts, and again through a posted HideTopViewRunnable when it ends.
 * Repeats are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class HideTopViewAnimationListener
  implements Animation.AnimationListener
{
  final QzonePictureViewer viewer;

  public HideTopViewAnimationListener(QzonePictureViewer paramQzonePictureViewer)
  {
    this.viewer = paramQzonePictureViewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Posting to the content view runs the final hide from the UI queue, after this callback
    // returns.
    this.viewer.getContentView().post(new HideTopViewRunnable(this));
  }
  
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }
  
  public void onAnimationStart(Animation paramAnimation)
  {
    QzonePictureViewer.getTopView(this.viewer).setVisibility(View.INVISIBLE);
  }
}
