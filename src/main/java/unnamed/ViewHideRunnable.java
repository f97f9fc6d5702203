package unnamed;

import android.view.View;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Re-applies INVISIBLE to the top bar from the view's handler once the hide animation has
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
    QzoneVideoRecommendFullScreenVideoView.getTopBar(this.listener.view).setVisibility(View.INVISIBLE);
  }
}
