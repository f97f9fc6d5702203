/*
 * Turns super-like view events into ordinary clicks: a CLICK event calls performClick on the view
 * that raised it, so that view's own click handling runs, and every other event is ignored.
 */
package unnamed;

import com.syteria.module.feedcomponent.ui.common.SuperLikeView$OnEventBack;

import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator;

import mqq.app.MobileQQ;

public class CommentSuperLikeListener
  implements SuperLikeView$OnEventBack
{
  final FeedDetailComment comment;

  private CommentSuperLikeListener(FeedDetailComment comment)
  {
    this.comment = comment;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public CommentSuperLikeListener(FeedDetailComment paramFeedDetailComment, Object paramAccess)
  {
    this(paramFeedDetailComment);
  }

  @Override
  public void onEvent(SuperLikeAnimator$Event paramEvent, View paramView)
  {
    switch (paramEvent)
    {
    case CLICK:
      // performClick calls the OnClickListener registered on paramView, if one is set.
      paramView.performClick();
      break;
    default:
      break;
    }
  }
}
