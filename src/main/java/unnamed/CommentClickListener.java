/*
 * Handles any button press in the action sheet shown for a comment or reply on the detail screen.
 * Each press is logged first. Unless the activity reports a top feed, the activity's comment index
 * picks whether the selected comment or the selected reply is requested through ExposureReporter.
 * A key-based request is used while the busy flag is set, and an object-based request otherwise. A
 * missing selection shows a configurable toast instead. On every path the activity's action dialog
 * is dismissed if it exists.
 */
package unnamed;

import com.tencent.widget.ActionSheet;

import com.tencent.widget.ActionSheetHelper;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

import cooperation.qzone.RDMEtraMsgCollector;

public class CommentClickListener implements ActionSheet.OnButtonClickListener {
    final QzoneDetailActivity activity;

    public CommentClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick(View v, int which) {
        // Every press is recorded with the activity's class name before any branching, including
        // top-feed presses.
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(activity.simpleClassname, v);
        // For a top feed nothing is requested and the sheet is only closed; both returns skip the
        // switch and the trailing dismiss.
        if (QzoneDetailActivity.isTopFeed(activity)) {
            if (activity.actionDialog != null) {
                ActionSheetHelper.dismiss(activity.getActivity(), activity.actionDialog);
                return;
            }
            return;
        }
        // 0: a comment is selected, 1: a reply is selected
        switch (QzoneDetailActivity.getCommentIndex(activity)) {
            case 0:
                if (QzoneDetailActivity.getSelectedComment(activity) != null) {
                    // While busy, the comment is identified by keys taken from the current feed
                    // (owner uin, ugc key, redirect key, album id, business params) plus its
                    // comment id and fake flag, rather than by passing model objects.
                    if (QzoneDetailActivity.isBusyFlag(activity)) {
                        BusinessFeedData feed = QzoneDetailActivity.getDetailService(activity).getFeedData();
                        ExposureReporter.getInstance().requestCommentByKey(QzoneDetailActivity.getCommentByKeyHandler(activity), feed.getUser().uin, feed.getFeedCommInfo().ugckey, QzoneDetailActivity.getRedirectKey(activity), feed.getPictureInfo().albumid, feed.getOperationInfo().busiParam, QzoneDetailActivity.getSelectedComment(activity).commentid, QzoneDetailActivity.getSelectedComment(activity).isFake, 0);
                        break;
                    }
                    // Otherwise the whole feed object and the selected comment go to
                    // requestComment, together with the plain comment handler.
                    ExposureReporter.getInstance().requestComment(QzoneDetailActivity.getCommentHandler(activity), QzoneDetailActivity.getDetailService(activity).getFeedData(), QzoneDetailActivity.getSelectedComment(activity));
                    break;
                }
                // The toast text is read from QzoneConfig, falling back to the built-in default
                // string when no value is configured.
                BaseActivity.toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDetailCommentNotExist", "该条评论不存在或已被删除"), 3);
                break;
            case 1:
                if (QzoneDetailActivity.getSelectedReply(activity) != null) {
                    if (QzoneDetailActivity.isBusyFlag(activity)) {
                        BusinessFeedData feed = QzoneDetailActivity.getDetailService(activity).getFeedData();
                        // The key-based reply request also carries the parent comment's id and
                        // fake flag, so the selected comment is read as well as the reply.
                        ExposureReporter.getInstance().requestReplyByKey(QzoneDetailActivity.getReplyByKeyHandler(activity), feed.getUser().uin, feed.getFeedCommInfo().ugckey, QzoneDetailActivity.getRedirectKey(activity), feed.getPictureInfo().albumid, feed.getOperationInfo().busiParam, QzoneDetailActivity.getSelectedReply(activity).replyId, QzoneDetailActivity.getSelectedComment(activity).commentid, QzoneDetailActivity.getSelectedComment(activity).isFake);
                        break;
                    }
                    // The object form passes the reply together with its parent comment and the
                    // current feed.
                    ExposureReporter.getInstance().requestReply(QzoneDetailActivity.getReplyHandler(activity), QzoneDetailActivity.getDetailService(activity).getFeedData(), QzoneDetailActivity.getSelectedReply(activity), QzoneDetailActivity.getSelectedComment(activity), 0);
                    break;
                }
                BaseActivity.toast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastDetailReplyNotExist", "该条回复不存在或已被删除"), 3);
                break;
        }
        // The sheet is also closed after the missing-selection toasts, not only after a request is
        // sent.
        if (activity.actionDialog != null) {
            ActionSheetHelper.dismiss(activity.getActivity(), activity.actionDialog);
        }
    }
}
