/*
 * Opens the profile of a comment's author: perform() logs a report event, then navigates using the
 * commenter's uin and the nickname FeedActionUtil derives from the comment.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class CommentProfileAction implements Action {
    final QzoneDetailActivity activity;
    final Comment comment;

    public CommentProfileAction(QzoneDetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void perform() {
        LpReportInfo_pf00064.report(129, 7);
        // Navigation uses the application context, so the stored activity plays no part in it.
        ActivityNavigator.openProfile(BaseApplicationImpl.getContext(), comment.user.uin, FeedActionUtil.getNickname(comment));
    }
}
