/*
 * Captures an activity, feed and comment when built, so a later execute() call can hand them to
 * FeedActionUtil.handleCommentAction.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

public class CommentAuxAction implements Executable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;
    final Comment comment;

    public CommentAuxAction(QzoneDetailActivity activity, BusinessFeedData feedData, Comment comment) {
        this.activity = activity;
        this.feedData = feedData;
        this.comment = comment;
    }

    @Override
    public void execute() {
        // The null fourth argument means no reply is involved, unlike CommentReplyAction, which
        // passes the reply it captured.
        FeedActionUtil.handleCommentAction(activity, feedData, comment, null);
    }
}
