/*
 * Confirm callback that builds the detail activity's comment action sheet for a captured comment
 * and reply, and shows it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.widget.util.DialogUtils$OnDelComfirm;

import mqq.app.MobileQQ;

public class ReplyDeleteConfirmListener implements DialogUtils$OnDelComfirm {
    final QzoneDetailActivity activity;
    final Comment comment;
    final Reply reply;

    public ReplyDeleteConfirmListener(QzoneDetailActivity qzDetailActivity, Comment comment, Reply reply) {
        this.activity = qzDetailActivity;
        this.comment = comment;
        this.reply = reply;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onConfirm() {
        // The 1 matches the reply case in CommentActionSheetListener's switch; the returned sheet
        // is shown at once.
        this.activity.showCommentActionSheet(1, this.comment, this.reply).show();
    }
}
