/*
 * Holds an activity, feed and comment until execute() forwards them, with a null reply, to
 * FeedActionUtil.handleCommentAction.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

public class CommentOpAction implements Executable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;
    final Comment comment;

    public CommentOpAction(QzoneDetailActivity activity, BusinessFeedData feedData, Comment comment) {
        this.activity = activity;
        this.feedData = feedData;
        this.comment = comment;
    }

    @Override
    public void execute() {
        // This is the same call as CommentLikeAction and FeedCommentAction; only the
        // reply-carrying variant differs.
        FeedActionUtil.handleCommentAction(activity, feedData, comment, null);
    }
}
