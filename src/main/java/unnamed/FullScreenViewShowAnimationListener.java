/*
 * Animation listener that restores the footer when the show animation ends, leaving the start and
 * repeat callbacks empty.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FullScreenViewShowAnimationListener
  implements Animation.AnimationListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenViewShowAnimationListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    QzoneVideoRecommendFullScreenVideoView.getFooterView(this.videoView).setVisibility(View.VISIBLE);
    // Only an extra view in the GONE state, as the footer hide runnable leaves it, is made visible
    // again; one that is INVISIBLE or already VISIBLE is not touched, and a null one is skipped.
    if ((QzoneVideoRecommendFullScreenVideoView.getExtraView(this.videoView) != null) && (QzoneVideoRecommendFullScreenVideoView.getExtraView(this.videoView).getVisibility() == View.GONE)) {
      QzoneVideoRecommendFullScreenVideoView.setExtraViewVisible(this.videoView, true);
    }
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
