/*
 * On copy(), reports a click, removes a trailing e10011 emoticon tag from the comment's text, and
 * passes the resulting text to the activity's showToast.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.Comment;

public class CopyCommentAction implements CopyAction {
    final QzoneDetailActivity activity;
    final Comment comment;

    public CopyCommentAction(QzoneDetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void copy() {
        ClickReport.reportTripleFlag("431", "10", "1", true);
        // strip the trailing [em]e10011[/em] emoticon from the text
        if (comment.comment.endsWith("[em]e10011[/em]")) {
            // This rewrites the Comment's own field, so every holder of the same object sees the
            // trimmed text; for "hi[em]e10011[/em]", lastIndexOf returns 2 and the result is "hi".
            comment.comment = comment.comment.substring(0, comment.comment.lastIndexOf("[em]e10011[/em]"));
        }
        QzoneDetailActivity.showToast(activity, comment.comment);
    }
}
