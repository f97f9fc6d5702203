/*
 * Runnable posted by AdvButtonAnimationListener that plays the ad button animation through
 * AnimationViewHelper, reaching the button, context and feed info through the listener's content
 * field.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;

import mqq.app.MobileQQ;

class AnimationViewUpdateTask
  implements Runnable
{
  final AdvButtonAnimationListener listener;

  AnimationViewUpdateTask(AdvButtonAnimationListener listener)
  {
    this.listener = listener;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Does nothing when the content view has no ad holder; the holder is read twice, so it must
    // still be set at the second read.
    if (this.listener.content.getContentView().advHolder != null)
      AnimationViewHelper.playAdvBtnAnimation(this.listener.content.getContentView().advHolder.advButton, this.listener.content.getContext(), -14132067, this.listener.content.feedData.getFeedCommInfo());
  }
}
