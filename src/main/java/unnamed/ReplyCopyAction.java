/*
 * On copy(), reports the same click flags as CopyCommentAction, then hands the reply's content and
 * its parent comment to the activity's sendReplyToComment.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;

public class ReplyCopyAction implements CopyAction {
    final QzoneDetailActivity activity;
    final Comment comment;
    final Reply reply;

    public ReplyCopyAction(QzoneDetailActivity activity, Comment comment, Reply reply) {
        this.activity = activity;
        this.comment = comment;
        this.reply = reply;
    }

    @Override
    public void copy() {
        ClickReport.reportTripleFlag("431", "10", "1", true);
        // Unlike the comment copy, the reply text is passed unchanged, with no emoticon stripping.
        QzoneDetailActivity.sendReplyToComment(activity, comment, reply.content);
    }
}
