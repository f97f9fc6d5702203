/*
 * On a click, first opens or closes the effect panel. Then, for super VIP logins only, it toggles
 * the effect flag and reports the new state; other logins send a separate report. refreshPanel
 * runs last, so the view reflects both the visibility change and the flag change.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneEffectPanel;
import com.syteria.misc.network.report.ClickReport;

public class EffectPanelVipClickListener implements View.OnClickListener {
    final QZoneEffectPanel panel;

    public EffectPanelVipClickListener(QZoneEffectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (!QZoneEffectPanel.isPanelOpen(panel)) {
            // A closed panel opens only while the effect is off; with the effect on it stays
            // closed.
            if (!QZoneEffectPanel.isEffectOn(panel)) {
                panel.showPanel();
            }
        } else {
            panel.hidePanel();
        }

        if (LoginData.getInstance().isSuperQzoneVip()) {
            // The visibility choice above used the flag value from before this toggle.
            QZoneEffectPanel.setEffectOn(panel, !QZoneEffectPanel.isEffectOn(panel));
            if (QZoneEffectPanel.isEffectOn(panel)) {
                ClickReport.reportTripleFlag("46", "12", "4", true);
            } else {
                ClickReport.reportTripleFlag("46", "12", "5", true);
            }
        } else {
            ClickReport.reportTripleFlag("46", "12", "3", true);
        }

        QZoneEffectPanel.refreshPanel(panel);
    }
}
