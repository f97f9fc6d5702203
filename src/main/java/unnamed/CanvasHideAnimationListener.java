/*
 * Animation listener whose only effect is to make the canvas's rotation view invisible once the
 * animation ends; its start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasHideAnimationListener
  implements Animation.AnimationListener
{
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasHideAnimationListener(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // INVISIBLE, unlike GONE, keeps the view's layout space, so hiding it does not shift
    // neighbouring views.
    this.canvas.rotationView.setVisibility(View.INVISIBLE);
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
