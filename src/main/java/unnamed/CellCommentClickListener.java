/*
 * Turns taps on a comment view's sub-areas into element-click events on the view's listener. A tap
 * that hits no text cell is routed by the shell's area type: comment, reply, comment picture,
 * tagged element or show-all. A tap on a text cell is routed by the cell's kind: nickname, reply,
 * type 5 or URL. Comment and reply taps rebuild their payload by looking up the view's commentInfo
 * with the indexes held in the shell's ClickedComment tag.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class CellCommentClickListener
  implements SubAreaShell.OnAreaClickListener
{
  final CellCommentView view;

  public CellCommentClickListener(CellCommentView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaClick(SubAreaShell shell, TextCell cell)
  {
    // With no listener the method returns before mainShell is updated or performClick runs.
    if (this.view.elementClickListener == null)
      return;
    this.view.mainShell = shell;
    // A null cell means the tap landed on the area itself. The area type is reported and the
    // view's own click handling runs before any element event is sent.
    if (cell == null)
    {
      FeedEnv.getInstance().reportClickArea(shell.getAreaType());
      this.view.performClick();
      switch (shell.getAreaType())
      {
      case 1:
      {
        // The shell's tag object is reused and filled in place with bounds, feed position and
        // comment. An index outside the list drops the tap silently: index 3 with 3 comments sends
        // nothing.
        ClickedComment clickedComment = (ClickedComment)shell.getTag();
        clickedComment.point = new ClickedPoint(shell.getX(), shell.getY(), 0, 0, shell.getWidth(), shell.getHeight());
        if ((this.view.commentInfo != null) && (this.view.commentInfo.comments != null) && (this.view.commentInfo.comments.size() > clickedComment.index))
        {
          clickedComment.setFeedPosition(this.view.feedPosition);
          clickedComment.setComment(this.view.commentInfo.comments.get(clickedComment.index));
          this.view.elementClickListener.onElementClick(this.view, FeedElement.COMMENT_ITEM, this.view.feedPosition, clickedComment);
        }
        break;
      }
      case 2:
      {
        ClickedComment clickedComment = (ClickedComment)shell.getTag();
        clickedComment.point = new ClickedPoint(shell.getX(), shell.getY(), 0, 0, shell.getWidth(), shell.getHeight());
        if ((this.view.commentInfo != null) && (this.view.commentInfo.comments != null) && (this.view.commentInfo.comments.size() > clickedComment.index))
        {
          Comment comment = this.view.commentInfo.comments.get(clickedComment.index);
          // Both indexes must fit. With replyIndex 2 on a comment holding 2 replies, nothing is
          // sent.
          if ((comment.replies != null) && (comment.replies.size() > clickedComment.replyIndex))
          {
            clickedComment.setFeedPosition(this.view.feedPosition);
            clickedComment.setComment(comment);
            clickedComment.setReply(comment.replies.get(clickedComment.replyIndex));
            this.view.elementClickListener.onElementClick(this.view, FeedElement.REPLY_ITEM, this.view.feedPosition, clickedComment);
          }
        }
        break;
      }
      case 3:
        // The shell's tag is passed through unchanged as the payload.
        this.view.elementClickListener.onElementClick(this.view, FeedElement.COMMENT_PIC, this.view.feedPosition, shell.getTag());
        break;
      case 4:
      {
        // The tag must be a FeedElement because it becomes the event type itself. The payload is
        // the shell's bounds.
        FeedElement element = (FeedElement)shell.getTag();
        ClickedPoint point = new ClickedPoint(shell.getX(), shell.getY(), 0, 0, shell.getWidth(), shell.getHeight());
        this.view.elementClickListener.onElementClick(this.view, element, this.view.feedPosition, point);
        break;
      }
      case 27:
        this.view.elementClickListener.onElementClick(this.view, FeedElement.COMMENT_SHOW_ALL, this.view.feedPosition, Boolean.valueOf(false));
        break;
      default:
        break;
      }
    }
    else if (this.view.elementClickListener != null)
    {
      // Nickname cells are checked first and send the user's uin. The clickable type 7 and type 5
      // checks only see other cells.
      if ((cell instanceof UserNameCell))
      {
        this.view.elementClickListener.onElementClick(this.view, FeedElement.FRIEND_NICKNAME, this.view.feedPosition, ((UserNameCell)cell).getUin());
        return;
      }
      if ((cell.clickable()) && (cell.getType() == 7))
      {
        // The reply event here carries the raw shell tag, not a ClickedComment filled with the
        // comment and reply.
        this.view.elementClickListener.onElementClick(this.view, FeedElement.REPLY_ITEM, this.view.feedPosition, shell.getTag());
        return;
      }
      if ((cell.clickable()) && (cell.getType() == 5))
      {
        this.view.elementClickListener.onElementClick(this.view, FeedElement.NOTHING, this.view.feedPosition, Boolean.valueOf(false));
        return;
      }
      // For URL cells, action 2 opens the feed content with the feed position as payload. Area
      // type 62 opens location info. Otherwise a ClickedLink holding the url, post and position is
      // sent. Cells matching none of these branches produce no event.
      if ((cell instanceof UrlCell))
      {
        UrlCell urlCell = (UrlCell)cell;
        if (urlCell.getAction() == 2)
        {
          this.view.elementClickListener.onElementClick(this.view, FeedElement.CONTENT, this.view.feedPosition, Integer.valueOf(this.view.feedPosition));
          return;
        }
        if (shell.getAreaType() == 62)
        {
          this.view.elementClickListener.onElementClick(this.view, FeedElement.LBS_INFO, this.view.feedPosition, this.view.feedData.getLbsInfoV2());
          return;
        }
        this.view.elementClickListener.onElementClick(this.view, FeedElement.URL, this.view.feedPosition, new ClickedLink(urlCell.getUrl(), urlCell.post, this.view.feedPosition));
      }
    }
  }
}
