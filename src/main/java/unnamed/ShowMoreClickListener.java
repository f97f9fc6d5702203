/*
 * On a tap, reports a show with code 2, opens the panel's popup, clears its new-item tip, then
 * sends report 127 with value 7, in that order.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ShowMoreClickListener implements View.OnClickListener {
    final ShowMorePanel panel;

    ShowMoreClickListener(ShowMorePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View paramView) {
        panel.showMoreView.reportShow(2);
        panel.showPopup();
        panel.clearMoreTip();
        LpReportInfo_pf00064.allReport(127, 7);
    }
}
