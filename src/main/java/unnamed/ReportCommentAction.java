/*
 * Action that opens the report page for a single comment. It logs a report event, then navigates
 * using the application context, the comment author's uin and report info built from the comment.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneCommentDetailActivity;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class ReportCommentAction
        implements Action
{
    final QzoneCommentDetailActivity activity;
    final Comment comment;

    public ReportCommentAction(QzoneCommentDetailActivity paramQzoneCommentDetailActivity, Comment paramComment)
    {
        this.activity = paramQzoneCommentDetailActivity;
        this.comment = paramComment;
    }

    @Override
    public void run()
    {
        LpReportInfo_pf00064.report(129, 7);
        // The comment must carry a user, since its uin is read without a check.
        ActivityNavigator.openReportPage(BaseApplicationImpl.getContext(), this.comment.user.uin, FeedActionUtil.buildReportInfo(this.comment));
    }
}
