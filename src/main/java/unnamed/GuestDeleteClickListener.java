/*
 * Handles a delete click on a GuestInfoPanel. It passes the view to the panel's listener with 6 as
 * the area argument, then sends a report chosen from the view's tag.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class GuestDeleteClickListener implements View.OnClickListener {

    public GuestDeleteClickListener(GuestInfoPanel panel) {
        this.panel = panel;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        UserInfoPanel$UserInfoListener listener = panel.getListener();
        // Without a listener the delete is not forwarded, but the report below is still sent.
        if (listener != null) {
            listener.onPanelClick(view.getId(), 6, view);
        }
        // The tags "deleteFromTips" and "deleteFromButton" select different report values; any
        // other tag sends no report.
        if ("deleteFromTips".equals(view.getTag())) {
            LpReportInfo_pf00064.allReport(380, 4, 3);
        } else if ("deleteFromButton".equals(view.getTag())) {
            LpReportInfo_pf00064.allReport(380, 4, 4);
        }
    }

    final GuestInfoPanel panel;
}
