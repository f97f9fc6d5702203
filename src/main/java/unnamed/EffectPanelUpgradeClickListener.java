/*
 * Handles a click on the effect panel's VIP control and branches on whether the login is a Qzone
 * VIP. A non-VIP user gets a click report and the upgrade hint, and hideVipState runs on the
 * panel's host view 3000 ms later. A VIP user flips the VIP effect flag, reports the new state,
 * and refreshes the panel's VIP display. The hint is then shown or hidden according to the new
 * flag.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneEffectPanel;
import com.syteria.misc.network.report.ClickReport;

public class EffectPanelUpgradeClickListener implements View.OnClickListener {
    public final QZoneEffectPanel panel;

    public EffectPanelUpgradeClickListener(QZoneEffectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (!LoginData.getInstance().isQzoneVip()) {
            ClickReport.reportTripleFlag("46", "12", "11", true);
            QZoneEffectPanel.showUpgradeHint(panel);
            // The hide is posted to the host view, so the hint stays up for 3 s and hideVipState
            // runs later on the view's thread.
            panel.hostView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QZoneEffectPanel.hideVipState(panel);
                }
            }, 3000);
        } else {
            // The flag is flipped first, so every later isVipEffectOn read sees the new value;
            // switching from off to on reports code "12" and shows the hint.
            QZoneEffectPanel.setVipEffectOn(panel, !QZoneEffectPanel.isVipEffectOn(panel));
            if (QZoneEffectPanel.isVipEffectOn(panel)) {
                ClickReport.reportTripleFlag("46", "12", "12", true);
            } else {
                ClickReport.reportTripleFlag("46", "12", "13", true);
            }
            QZoneEffectPanel.refreshVipState(panel);
            if (QZoneEffectPanel.isVipEffectOn(panel)) {
                QZoneEffectPanel.showUpgradeHint(panel);
            } else {
                QZoneEffectPanel.hideVipState(panel);
            }
        }
    }
}
