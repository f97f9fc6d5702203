/*
 * Closes the guest footer banner. It hides and resets the banner and stores when it was closed.
 * When entranceInfo carries non-empty banner trace data, it also reports the close to QBoss,
 * DC02216 and the panel's banner report.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.network.qboss.QBossReportManager;

import cooperation.qzone.report.lp.LpReportInfo_dc02216;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

class FooterBannerCloseListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    FooterBannerCloseListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        QZLog.i("GuestInfoPanel", 1, "footer banner close.");
        // The banner is always hidden and its close time kept, even without guest info.
        this.panel.resetBanner();
        this.panel.saveBannerCloseTime();
        // Without entranceInfo or trace info, the close is still applied above, but no report is
        // sent.
        if (!(this.panel.entranceInfo == null || TextUtils.isEmpty(this.panel.entranceInfo.footerBannerTraceInfo))) {
            QBossReportManager.getInstance().reportClose(this.panel.entranceInfo.footerBannerTraceInfo, null);
            LpReportInfo_dc02216 lpReportInfo_dc02216 = new LpReportInfo_dc02216(17, 2);
            LpReportManager.getInstance().reportToDC02216(lpReportInfo_dc02216, false, false);
            this.panel.reportBanner("guest_footer_banner", "operation_type", "banner_close");
        }
    }
}
