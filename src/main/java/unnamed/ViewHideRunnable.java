package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Re-applies INVISIBLE to the control bar from the view's handler once the hide animation has
 * ended.
 */
class ViewHideRunnable
  implements Runnable
{
  final ViewHideAnimationListener listener;
  
  ViewHideRunnable(ViewHideAnimationListener paramViewHideAnimationListener)
  {
    this.listener = paramViewHideAnimationListener;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    QzoneVideoRecommendVideoView.getControlBar(this.listener.view).setVisibility(4);
  }
}
