package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.widget.util.DialogUtils$OnDelComfirm;

import mqq.app.MobileQQ;

/**
 * Delete confirmation for a comment that opens the comment action sheet in mode 0.
 */
public class DetailCommentDeleteConfirmListener implements DialogUtils$OnDelComfirm {
    final QzoneDetailActivity activity;
    final Comment comment;

    public DetailCommentDeleteConfirmListener(QzoneDetailActivity qzDetailActivity, Comment comment) {
        this.activity = qzDetailActivity;
        this.comment = comment;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onConfirm() {
        // No reply is selected in this mode, so null is passed.
        this.activity.showCommentActionSheet(0, this.comment, null).show();
    }
}
