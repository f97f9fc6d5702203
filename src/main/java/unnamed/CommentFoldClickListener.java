/*
 * Toggles a FeedComment between folded and unfolded on taps of one view, and reports the change to
 * the comment's element listener as MORE_COMMENT. Unfolding sends payload 1 when hasComments is
 * set and 0 otherwise; folding sends 2. Comment info with action type 36 reports a CONTENT tap
 * instead and leaves the fold state unchanged.
 */
package unnamed;

import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedComment;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class CommentFoldClickListener
  implements View.OnClickListener
{
  final FeedComment comment;

  public CommentFoldClickListener(FeedComment comment)
  {
    this.comment = comment;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Taps are ignored while FeedEnv reports clicks blocked, or when the view id differs from
    // FeedResources.getViewId(2239).
    if ((!FeedEnv.getInstance().isClickBlocked()) && (paramView.getId() == FeedResources.getViewId(2239)))
    {
      if ((this.comment.commentInfo != null) && (this.comment.commentInfo.actionType == 36))
      {
        this.comment.elementClickListener.onClick(paramView, FeedElement.CONTENT, this.comment.feedPosition, Integer.valueOf(this.comment.feedPosition));
      }
      else if (this.comment.commentState == CellCommentInfo.CommentState.FOLDED)
      {
        this.comment.commentState = CellCommentInfo.CommentState.UNFOLD;
        // With comments present, the content is refreshed before notifying. Otherwise
        // expandComments runs first, except for ad feeds, where only the state and the callback
        // change.
        if (this.comment.hasComments)
        {
          this.comment.refreshContent();
          this.comment.elementClickListener.onClick(paramView, FeedElement.MORE_COMMENT, this.comment.feedPosition, Integer.valueOf(1));
        }
        else
        {
          if (!this.comment.adFeedFlag)
            this.comment.expandComments();
          this.comment.elementClickListener.onClick(paramView, FeedElement.MORE_COMMENT, this.comment.feedPosition, Integer.valueOf(0));
        }
      }
      else
      {
        // When folding, the listener is notified before refreshContent redraws the folded list.
        this.comment.commentState = CellCommentInfo.CommentState.FOLDED;
        this.comment.elementClickListener.onClick(paramView, FeedElement.MORE_COMMENT, this.comment.feedPosition, Integer.valueOf(2));
        this.comment.refreshContent();
      }
    }
  }
}
