/*
 * Turns an ad button click into a deferred animation: onButtonClick posts an
 * AnimationViewUpdateTask to the feed view, so the animation runs on the UI thread after the click
 * handler has returned.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContent;
import com.syteria.proxy.feedcomponent.ui.OnAdvButtonAnimationListener;

import mqq.app.MobileQQ;

public class AdvButtonAnimationListener
  implements OnAdvButtonAnimationListener
{
  final FeedContent content;

  public AdvButtonAnimationListener(FeedContent content)
  {
    this.content = content;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onButtonClick()
  {
    this.content.feedView.post(new AnimationViewUpdateTask(this));
  }
}
