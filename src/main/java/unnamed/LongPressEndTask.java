/*
 * Runnable that marks a SuperLikeView's long press as handled, tells its listener with
 * END_LONG_PRESS, and reports a click.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

import mqq.app.MobileQQ;

public class LongPressEndTask
  implements Runnable
{
  final SuperLikeView likeView;

  public LongPressEndTask(SuperLikeView view)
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
    // The flag is set before notifying, so the listener already sees the press as handled.
    this.likeView.longPressHandled = true;
    if (this.likeView.listener != null)
      this.likeView.listener.onEvent(SuperLikeAnimator$Event.END_LONG_PRESS, this.likeView);
    // Reported even when no listener is set; the string codes are passed unchanged.
    FeedEnv.getInstance().reportClick("302", "56", "1", false);
  }
}
