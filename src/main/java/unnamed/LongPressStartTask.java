/*
 * Runnable that puts a SuperLikeView into the long-pressed state, sends START_LONG_PRESS to its
 * listener if one is set, and schedules the view's longPressRunnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

import mqq.app.MobileQQ;

public class LongPressStartTask
  implements Runnable
{
  final SuperLikeView likeView;

  public LongPressStartTask(SuperLikeView view)
  {
    this.likeView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    this.likeView.longPressed = true;
    if (this.likeView.listener != null)
      this.likeView.listener.onEvent(SuperLikeAnimator$Event.START_LONG_PRESS, this.likeView);
    // Posts the view's follow-up runnable 2400 ms later on the view's own queue; the delay starts
    // only after the listener has been told.
    this.likeView.postDelayed(this.likeView.longPressRunnable, 2400L);
  }
}
