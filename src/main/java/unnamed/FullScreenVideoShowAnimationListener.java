/*
 * Animation listener that makes the full-screen view's header visible as soon as the show
 * animation starts, so the header is on screen while it animates in; the end and repeat callbacks
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FullScreenVideoShowAnimationListener
  implements Animation.AnimationListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenVideoShowAnimationListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation) {}
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    QzoneVideoRecommendFullScreenVideoView.getHeaderView(this.videoView).setVisibility(View.VISIBLE);
  }
}
