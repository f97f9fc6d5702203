/*
 * Animation listener for hiding the footer: the footer becomes invisible when the animation
 * starts, and at its end a runnable is posted that hides the footer again and takes a visible
 * extra view out of layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FullScreenViewHideAnimationListener
  implements Animation.AnimationListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenViewHideAnimationListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Posted rather than run inline, so the work happens after this callback returns.
    this.videoView.getHandler().post(new FullScreenViewHideRunnable(this));
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    QzoneVideoRecommendFullScreenVideoView.getFooterView(this.videoView).setVisibility(View.INVISIBLE);
  }
}
