/*
 * Wraps a comment action on a feed as an Executable, so the comment can be performed later with
 * the activity, feed and comment captured at construction.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;

public class CommentActionTask implements Executable {
    final QzoneDetailActivity activity;
    final BusinessFeedData data;
    final Comment comment;

    public CommentActionTask(QzoneDetailActivity activity, BusinessFeedData data, Comment comment) {
        this.activity = activity;
        this.data = data;
        this.comment = comment;
    }

    @Override
    public void execute() {
        // The last argument is always null here.
        FeedActionUtil.performComment(this.activity, this.data, this.comment, null);
    }
}
