/*
 * Handles a button press on the detail page's comment action sheet by deleting the selected
 * comment or reply through the write operation service. The activity holds the selection, action
 * type, cell id and handler, and this listener reads them only at click time, passing the
 * activity's handler on to the service. When commenting is disabled, nothing is deleted. On each
 * normal path the sheet is closed whenever the activity still holds one.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class CommentActionSheetListener implements ActionSheet.OnButtonClickListener {
    final QzoneDetailActivity activity;

    public CommentActionSheetListener(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        // The flag only decides whether the constructor references MobileQQ's class; the returned
        // name is discarded, so no state changes either way.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The which index is not read; the action comes from the activity's stored action type, so any
     * button on the sheet leads to the same delete.
     */
    public void OnClick(View view, int which) {
        // The click is recorded before the disabled check, so it is logged even when no delete
        // follows.
        RDMEtraMsgCollector.getInstance().recordClick(this.activity.pageTag, view);
        if (QzoneDetailActivity.isCommentDisabled(this.activity)) {
            if (this.activity.actionSheet != null) {
                ActionSheetHelper.dismissActionSheet(this.activity.getContext(), this.activity.actionSheet);
                return;
            }
            return;
        }
        BusinessFeedData data;
        // 0 deletes a comment, 1 deletes a reply
        switch (QzoneDetailActivity.getActionType(this.activity)) {
            case 0:
                // The selection is read again at click time; if it has been cleared, a toast is
                // shown instead of a delete request.
                if (QzoneDetailActivity.getSelectedComment(this.activity) != null) {
                    // This path needs the feed's user, comm info and operation info to be non-null.
                    data = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
                    Comment comment = QzoneDetailActivity.getSelectedComment(this.activity);
                    QZoneWriteOperationService.getInstance().deleteComment(QzoneDetailActivity.getHandler(this.activity), data.getFeedCommInfo().ugckey, data.getFeedCommInfo().appid, data.getUser().uin, QzoneDetailActivity.getCellId(this.activity), comment.user.uin, comment.commentid, 0, data.getOperationInfo().busiParam, comment.isFake, 0, 0);
                    break;
                }
                BaseActivity.toast("该条评论不存在或已被删除", 3);
                break;
            case 1:
                if (QzoneDetailActivity.getSelectedReply(this.activity) != null) {
                    // The reply delete also reads the selected comment's id, so a selected
                    // comment must exist here too.
                    data = QzoneDetailActivity.getDetailService(this.activity).getFeedData();
                    Comment comment = QzoneDetailActivity.getSelectedComment(this.activity);
                    Reply reply = QzoneDetailActivity.getSelectedReply(this.activity);
                    QZoneWriteOperationService.getInstance().deleteReply(QzoneDetailActivity.getHandler(this.activity), data.getFeedCommInfo().ugckey, data.getFeedCommInfo().appid, data.getUser().uin, QzoneDetailActivity.getCellId(this.activity), comment.user.uin, comment.commentid, 0, reply.user.uin, reply.replyId, data.getOperationInfo().busiParam, reply.isFake, 0);
                    break;
                }
                BaseActivity.toast("该条回复不存在或已被删除", 3);
                break;
        }
        // Reached after both deletes, both toasts and any action type other than 0 or 1, which
        // deletes nothing but still closes the sheet.
        if (this.activity.actionSheet != null) {
            ActionSheetHelper.dismissActionSheet(this.activity.getContext(), this.activity.actionSheet);
        }
    }
}
