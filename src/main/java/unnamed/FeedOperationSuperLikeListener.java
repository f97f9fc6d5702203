/*
 * Turns super-like view events into actions on the operation bar. A plain click is replayed as a
 * normal click on the view, and each of the three long-press phases is reported as a super-like
 * animation element event carrying the event itself. All events are ignored while the action state
 * is 0.
 */
package unnamed;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView$OnEventBack;

import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedOperation;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator;

import mqq.app.MobileQQ;

public class FeedOperationSuperLikeListener
  implements SuperLikeView$OnEventBack
{
  final FeedOperation operation;

  public FeedOperationSuperLikeListener(FeedOperation operation)
  {
    this.operation = operation;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onEvent(SuperLikeAnimator$Event paramEvent, View paramView)
  {
    if (this.operation.actionState == 0)
      return;
    // Event values not listed fall to default and do nothing.
    switch (paramEvent)
    {
    default:
      return;
    case CLICK:
      // performClick fires the view's own click listener, so a short tap acts as an ordinary
      // click.
      paramView.performClick();
      return;
    case START_LONG_PRESS:
      // The feed view is reported rather than the pressed view, and the element listener is used
      // without a null check.
      this.operation.elementClickListener.onElementClick(this.operation.feedView, FeedElement.SUPERLIKE_ANIMATION, this.operation.feedPosition, paramEvent);
      return;
    case CANCEL_LONG_PRESS:
      this.operation.elementClickListener.onElementClick(this.operation.feedView, FeedElement.SUPERLIKE_ANIMATION, this.operation.feedPosition, paramEvent);
      return;
    case END_LONG_PRESS:
      this.operation.elementClickListener.onElementClick(this.operation.feedView, FeedElement.SUPERLIKE_ANIMATION, this.operation.feedPosition, paramEvent);
      return;
    }
  }
}
