/*
 * Opens a user's profile for a uin and nickname fixed when the action is built, after logging the
 * same report event as CommentProfileAction.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class ReportAndShareAction implements Action {
    final QzoneDetailActivity activity;
    final long uin;
    final String nickname;

    public ReportAndShareAction(QzoneDetailActivity activity, long uin, String nickname) {
        this.activity = activity;
        this.uin = uin;
        this.nickname = nickname;
    }

    @Override
    public void perform() {
        LpReportInfo_pf00064.report(129, 7);
        // Because it takes raw values instead of a Comment, callers can open any profile whose uin
        // and nickname they already hold.
        ActivityNavigator.openProfile(BaseApplicationImpl.getContext(), uin, nickname);
    }
}
