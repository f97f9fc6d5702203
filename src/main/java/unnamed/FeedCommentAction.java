/*
 * Keeps an activity, feed and comment so that execute() can run FeedActionUtil.handleCommentAction
 * on that comment with no reply.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

public class FeedCommentAction implements Executable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;
    final Comment comment;

    public FeedCommentAction(QzoneDetailActivity activity, BusinessFeedData feedData, Comment comment) {
        this.activity = activity;
        this.feedData = feedData;
        this.comment = comment;
    }

    @Override
    public void execute() {
        // The null reply argument matches CommentLikeAction and CommentOpAction, so all three run
        // the same handler call.
        FeedActionUtil.handleCommentAction(activity, feedData, comment, null);
    }
}
