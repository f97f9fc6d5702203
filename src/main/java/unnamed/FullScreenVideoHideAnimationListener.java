/*
 * Animation listener that hides the full-screen view's header once when the hide animation starts
 * and again after it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FullScreenVideoHideAnimationListener
  implements Animation.AnimationListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenVideoHideAnimationListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Posted through the view's handler rather than run here, so the header is hidden after this
    // animation callback has returned.
    this.videoView.getHandler().post(new FullScreenVideoHideRunnable(this));
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    QzoneVideoRecommendFullScreenVideoView.getHeaderView(this.videoView).setVisibility(View.INVISIBLE);
  }
}
