/*
 * Supplies the font panel's report callback. Each onReport sends one pf00064 report with codes
 * 586, 23 and 1, the same action and subaction that FontItemClickListener reports for authorized
 * fonts.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class FontPanelReportCallback implements QZoneSuperFontPanel.SuperFontPanelReportCallback {
    final QZoneSuperFontPanel panel;

    public FontPanelReportCallback(QZoneSuperFontPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onReport() {
        LpReportInfo_pf00064.report(586, 23, 1);
    }
}
