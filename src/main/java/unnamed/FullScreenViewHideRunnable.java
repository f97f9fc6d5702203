/*
 * Runnable posted by the footer hide listener at the end of its animation; it makes the footer
 * invisible and removes the extra view from layout.
 */
package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class FullScreenViewHideRunnable
  implements Runnable
{
  final FullScreenViewHideAnimationListener listener;
  
  FullScreenViewHideRunnable(FullScreenViewHideAnimationListener listener)
  {
    this.listener = listener;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    QzoneVideoRecommendFullScreenVideoView.getFooterView(this.listener.videoView).setVisibility(View.INVISIBLE);
    // Only a VISIBLE extra view is set to GONE; an INVISIBLE one is left as it is, and a null one
    // is skipped.
    if ((QzoneVideoRecommendFullScreenVideoView.getExtraView(this.listener.videoView) != null) && (QzoneVideoRecommendFullScreenVideoView.getExtraView(this.listener.videoView).getVisibility() == View.VISIBLE)) {
      QzoneVideoRecommendFullScreenVideoView.getExtraView(this.listener.videoView).setVisibility(View.GONE);
    }
  }
}
