package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator;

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
    // The ended flag is set and the click is reported on every run, whether or not an animator is
    // attached.
    this.likeView.longPressEnded = true;
    if (this.likeView.animator != null)
      this.likeView.animator.dispatchEvent(SuperLikeAnimator.Event.END_LONG_PRESS, this.likeView);
    FeedEnv.getInstance().reportClick("302", "56", "1", false);
  }
}
