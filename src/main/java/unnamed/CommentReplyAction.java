/*
 * Binds an activity, feed, comment and reply so that execute() can later run the shared comment
 * handler for that reply.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public class CommentReplyAction implements Executable {
    final QzoneDetailActivity activity;
    final BusinessFeedData feedData;
    final Comment comment;
    final Reply reply;

    public CommentReplyAction(QzoneDetailActivity activity, BusinessFeedData feedData, Comment comment, Reply reply) {
        this.activity = activity;
        this.feedData = feedData;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public void execute() {
        // Unlike the comment-only actions, the captured reply is passed through, so the handler
        // receives both the parent comment and the reply.
        FeedActionUtil.handleCommentAction(activity, feedData, comment, reply);
    }
}
