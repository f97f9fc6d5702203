/*
 * On a follow click for a GuestInfoPanel, sends a report first. Then, only when the panel's
 * context is a QzoneHomePageBaseActivity, it tags the view and hands it to that activity's
 * bindView.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.homepage.ui.component.GuestInfoPanel;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class GuestFollowClickListener implements View.OnClickListener {

    public GuestFollowClickListener(GuestInfoPanel panel) {
        this.panel = panel;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The report's second value reflects the current state: 6 when the user info says the user
        // is already followed, and 5 otherwise, including when the user info is null. The third
        // value is 3 or 4, depending on needAnswer.
        int type = GuestInfoPanel.getUserInfo(panel) != null && GuestInfoPanel.getUserInfo(panel).isFollowed ? 6 : 5;
        LpReportInfo_pf00064.allReport(380, type, panel.needAnswer ? 3 : 4);
        if (panel.context != null && (panel.context instanceof QzoneHomePageBaseActivity)) {
            view.setTag(2131362451, Integer.valueOf(4));
            ((QzoneHomePageBaseActivity) panel.context).bindView(7, view);
        }
    }

    final GuestInfoPanel panel;
}
