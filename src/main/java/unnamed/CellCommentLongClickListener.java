/*
 * Turns long presses on a comment view's sub-areas into long-click element events. It stores the
 * pressed shell as mainShell and calls performLongClick before dispatching. By area type, it then
 * resolves a comment, a reply, or the comment behind a picture area. Any other area type only gets
 * the performLongClick.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.CommentPicArea;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class CellCommentLongClickListener
  implements SubAreaShell.OnAreaLongClickListener
{
  final CellCommentView view;

  public CellCommentLongClickListener(CellCommentView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onAreaLongClick(SubAreaShell shell)
  {
    // Returns before performLongClick when no listener is set.
    if (this.view.elementClickListener == null)
      return;
    this.view.mainShell = shell;
    this.view.performLongClick();
    switch (shell.getAreaType())
    {
    default:
      return;
    case 1:
    {
      ClickedComment clickedComment = (ClickedComment)shell.getTag();
      // The tag may be null here and is checked. The comment index must be below comments.size(),
      // so index 2 with 2 comments sends nothing.
      if ((clickedComment != null) && (this.view.commentInfo != null) && (this.view.commentInfo.comments != null) && (this.view.commentInfo.comments.size() > clickedComment.index))
      {
        clickedComment.setFeedPosition(this.view.feedPosition);
        clickedComment.setComment(this.view.commentInfo.comments.get(clickedComment.index));
        this.view.elementClickListener.onElementClick(this.view, FeedElement.COMMENT_LONG_CLICK, this.view.feedPosition, clickedComment);
        return;
      }
      break;
    }
    case 2:
    {
      ClickedComment clickedComment = (ClickedComment)shell.getTag();
      if ((clickedComment != null) && (this.view.commentInfo != null) && (this.view.commentInfo.comments != null) && (this.view.commentInfo.comments.size() > clickedComment.index))
      {
        Comment comment = this.view.commentInfo.comments.get(clickedComment.index);
        // The reply index must also fit: replyIndex 1 needs at least 2 replies.
        if ((comment.replies != null) && (comment.replies.size() > clickedComment.replyIndex))
        {
          clickedComment.setFeedPosition(this.view.feedPosition);
          clickedComment.setComment(comment);
          clickedComment.setReply(comment.replies.get(clickedComment.replyIndex));
          this.view.elementClickListener.onElementClick(this.view, FeedElement.REPLY_LONG_CLICK, this.view.feedPosition, clickedComment);
          return;
        }
      }
      break;
    }
    case 3:
      // Reads the comment from mainShell's area, which was set to this shell above. A fresh
      // ClickedComment is built with no point and no reply. Nothing is sent if the area is not a
      // CommentPicArea or holds no comment.
      if ((this.view.mainShell.getArea() != null) && ((this.view.mainShell.getArea() instanceof CommentPicArea)))
      {
        Comment comment = ((CommentPicArea)this.view.mainShell.getArea()).getComment();
        if (comment != null)
        {
          ClickedComment clickedComment = new ClickedComment();
          clickedComment.setFeedPosition(this.view.feedPosition);
          clickedComment.setComment(comment);
          this.view.elementClickListener.onElementClick(this.view, FeedElement.COMMENT_PIC_LONG_CLICK, this.view.feedPosition, clickedComment);
          return;
        }
      }
      break;
    }
  }
}
