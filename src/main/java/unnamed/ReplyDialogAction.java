/*
 * Deferred action that shows the comment detail page's action menu for a reply, passing menu type
 * 1 with both the comment and the reply, where CommentDialogAction passes type 0 and no reply.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public class ReplyDialogAction
        implements Action2
{
    final QzoneCommentDetailActivity activity;
    final Comment comment;
    final Reply reply;

    public ReplyDialogAction(QzoneCommentDetailActivity paramQzoneCommentDetailActivity, Comment paramComment, Reply paramReply)
    {
        this.activity = paramQzoneCommentDetailActivity;
        this.comment = paramComment;
        this.reply = paramReply;
    }

    @Override
    public void execute()
    {
        this.activity.showActionMenu(1, this.comment, this.reply).show();
    }
}
