/*
 * Handles a button press in the comment detail page's action sheet by deleting either the selected
 * comment or the selected reply through ExposureReporter. The page's click type picks the target:
 * 0 for a comment and 1 for a reply. If the page was opened from a feed, the ID-based delete call
 * is used; otherwise the object-based call is used. Simple mode skips all deletion and only closes
 * the sheet.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;

public class CommentItemClickListener
        implements ActionSheet.OnButtonClickListener
{
    final QzoneCommentDetailActivity activity;

    public CommentItemClickListener(QzoneCommentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void OnClick(View paramView, int paramInt)
    {
        // The click is recorded before any early return, so simple-mode presses are logged too.
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, paramView);
        if (QzoneCommentDetailActivity.isSimpleMode(this.activity))
        {
            if (this.activity.actionSheet != null) {
                ActionSheetHelper.dismiss(this.activity.getActivity(), this.activity.actionSheet);
            }
            return;
        }
        BusinessFeedData feedData;
        // Any click type other than 0 or 1 deletes nothing and falls through to the sheet
        // dismissal below.
        switch (QzoneCommentDetailActivity.getClickType(this.activity))
        {
        case 0:
            // If the comment is already gone, a configurable not-found toast is shown instead and
            // the page stays open.
            if (QzoneCommentDetailActivity.getComment(this.activity) != null)
            {
                if (QzoneCommentDetailActivity.isFromFeed(this.activity))
                {
                    feedData = QzoneCommentDetailActivity.getFeedHelper(this.activity).getFeedData();
                    // The ID-based delete takes the feed owner's uin, the feed key, the album id
                    // and the business params from the current feed data, plus the comment's id
                    // and fake flag. The trailing 0 is passed as is.
                    ExposureReporter.getInstance().deleteCommentById(QzoneCommentDetailActivity.getActivityContext(this.activity), feedData.getUser().uin, feedData.getFeedCommInfo().ugckey, QzoneCommentDetailActivity.getSourceType(this.activity), feedData.getPictureInfo().albumid, feedData.getOperationInfo().busiParam, QzoneCommentDetailActivity.getComment(this.activity).commentid, QzoneCommentDetailActivity.getComment(this.activity).isFake, 0);
                }
                else
                {
                    ExposureReporter.getInstance().deleteComment(QzoneCommentDetailActivity.getCommentContext(this.activity), QzoneCommentDetailActivity.getFeedHelper(this.activity).getFeedData(), QzoneCommentDetailActivity.getComment(this.activity));
                }
                // Only a comment deletion closes the page; a reply deletion leaves it open.
                this.activity.finish();
                break;
            }
            BaseActivity.toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDetailCommentNotExist", "该条评论不存在或已被删除"), 3);
            break;
        case 1:
            // The feed path of a reply deletion still reads the parent comment's id and fake flag,
            // so it needs the page's comment set as well as its reply.
            if (QzoneCommentDetailActivity.getReply(this.activity) != null)
            {
                if (QzoneCommentDetailActivity.isFromFeed(this.activity))
                {
                    feedData = QzoneCommentDetailActivity.getFeedHelper(this.activity).getFeedData();
                    ExposureReporter.getInstance().deleteReplyById(QzoneCommentDetailActivity.getReplyContext(this.activity), feedData.getUser().uin, feedData.getFeedCommInfo().ugckey, QzoneCommentDetailActivity.getSourceType(this.activity), feedData.getPictureInfo().albumid, feedData.getOperationInfo().busiParam, QzoneCommentDetailActivity.getReply(this.activity).replyId, QzoneCommentDetailActivity.getComment(this.activity).commentid, QzoneCommentDetailActivity.getComment(this.activity).isFake);
                    break;
                }
                ExposureReporter.getInstance().deleteReply(QzoneCommentDetailActivity.getReplyOwnerContext(this.activity), QzoneCommentDetailActivity.getFeedHelper(this.activity).getFeedData(), QzoneCommentDetailActivity.getReply(this.activity), QzoneCommentDetailActivity.getComment(this.activity), 0);
                break;
            }
            BaseActivity.toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDetailReplyNotExist", "该条回复不存在或已被删除"), 3);
            break;
        default:
            break;
        }
        // Reached after both delete cases and after either toast; a null sheet is skipped.
        if (this.activity.actionSheet != null) {
            ActionSheetHelper.dismiss(this.activity.getActivity(), this.activity.actionSheet);
        }
    }
}
