/*
 * Stores an activity, feed and comment so that execute() can later pass them to
 * FeedActionUtil.handleCommentAction without a reply.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

public class CommentLikeAction implements Executable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;
    final Comment comment;

    public CommentLikeAction(QzoneDetailActivity activity, BusinessFeedData feedData, Comment comment) {
        this.activity = activity;
        this.feedData = feedData;
        this.comment = comment;
    }

    @Override
    public void execute() {
        // Passing null as the reply sends the shared comment handler down its comment-only path,
        // the same call CommentOpAction and FeedCommentAction make.
        FeedActionUtil.handleCommentAction(activity, feedData, comment, null);
    }
}
