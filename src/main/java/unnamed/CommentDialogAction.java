/*
 * Deferred action that, when executed, builds the comment detail page's action menu for a single
 * comment, with menu type 0 and no reply, and shows it at once.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;

public class CommentDialogAction
        implements Action2
{
    final QzoneCommentDetailActivity activity;
    final Comment comment;

    public CommentDialogAction(QzoneCommentDetailActivity activity, Comment comment)
    {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void execute()
    {
        this.activity.showActionMenu(0, this.comment, null).show();
    }
}
