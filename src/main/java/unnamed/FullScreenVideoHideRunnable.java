/*
 * Runnable posted by the header hide listener when its animation ends; it reaches the video view
 * through that listener and makes the header invisible.
 */
package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class FullScreenVideoHideRunnable
  implements Runnable
{
  final FullScreenVideoHideAnimationListener listener;
  
  FullScreenVideoHideRunnable(FullScreenVideoHideAnimationListener listener)
  {
    this.listener = listener;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    QzoneVideoRecommendFullScreenVideoView.getHeaderView(this.listener.videoView).setVisibility(View.INVISIBLE);
  }
}
