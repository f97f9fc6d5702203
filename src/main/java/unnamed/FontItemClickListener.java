/*
 * Handles taps on items of the super-font panel. The font id comes from a view tag. A negative id
 * is logged and ignored, and id 0 is applied and selected directly. Any other id is looked up in
 * the panel's font info. A font without authorization marks the panel as waiting on that id, shows
 * a dialog and requests authorization. An authorized font sends a pf00064 report and is then
 * selected and applied.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneSuperFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.QzoneSuperPersonalFontData.SuperFontInfo;
import com.syteria.util.QZLog;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class FontItemClickListener implements View.OnClickListener {
    final QZoneSuperFontPanel panel;

    public FontItemClickListener(QZoneSuperFontPanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // Expects the tag to be a non-null Integer; a missing tag or another type throws here.
            int fontId = ((Integer) view.getTag(2131362451)).intValue();
            if (fontId < 0) {
                QZLog.w("QZoneSuperFontPanel", "fontId = " + fontId);
                return;
            }
            QZoneSuperFontPanel.logClick(panel, "onClick fontId = " + fontId);
            // Set for every non-negative id, including ids whose info lookup later returns null.
            panel.fontClicked = true;
            SuperFontInfo info;
            // Id 0 skips the info lookup and the authorization check; here apply runs before
            // select, the reverse of the authorized branch.
            if (fontId == 0) {
                QZoneSuperFontPanel.applyFontSelection(panel, fontId);
                QZoneSuperFontPanel.selectFontItem(panel, fontId);
            } else {
                info = QZoneSuperFontPanel.getFontInfo(panel, fontId);
                // A null info ends the click with only the log entry and the fontClicked flag
                // changed.
                if (info != null) {
                    if (!info.hasAuth) {
                        // pendingAuth and pendingFontId record on the shared panel which font is
                        // waiting for authorization before the dialog and request go out.
                        panel.pendingAuth = true;
                        panel.pendingFontId = fontId;
                        QZoneSuperFontPanel.showAuthDialog(panel, fontId);
                        QZoneSuperFontPanel.requestFontAuth(panel, info.fontType, info);
                    } else {
                        LpReportInfo_pf00064 lpReport = new LpReportInfo_pf00064();
                        lpReport.toUin = LoginData.getInstance().getUin();
                        lpReport.toUin = LoginData.getInstance().getUin();
                        lpReport.actionType = 586;
                        lpReport.subactionType = 23;
                        lpReport.reserves = 2;
                        // reservesExt gets exactly two entries, an empty string then the id as
                        // text, e.g. "" and "7" for fontId 7.
                        lpReport.reservesExt = new ArrayList<>(2);
                        lpReport.reservesExt.add("");
                        lpReport.reservesExt.add(String.valueOf(fontId));
                        LpReportManager.getInstance().reportToPF00064(lpReport);
                        QZoneSuperFontPanel.selectFontItem(panel, fontId);
                        QZoneSuperFontPanel.applyFontSelection(panel, fontId);
                    }
                }
            }
        }
    }
}
