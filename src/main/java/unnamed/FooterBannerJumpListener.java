/*
 * Opens the footer banner's jump url in a web page with the panel's context and no source tag,
 * then reports the click to DC02216 and to the panel's banner report. With no entranceInfo or an
 * empty url, the tap does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_dc02216;
import cooperation.qzone.report.lp.LpReportManager;

class FooterBannerJumpListener implements View.OnClickListener {
    final GuestInfoFooterPanel panel;

    FooterBannerJumpListener(GuestInfoFooterPanel guestInfoFooterPanel) {
        this.panel = guestInfoFooterPanel;
    }

    @Override
    public void onClick(View view) {
        if (!(this.panel.entranceInfo == null || TextUtils.isEmpty(this.panel.entranceInfo.footerBannerJumpUrl))) {
            WebLauncher.open(this.panel.entranceInfo.footerBannerJumpUrl, this.panel.context, null);
            LpReportInfo_dc02216 lpReportInfo_dc02216 = new LpReportInfo_dc02216(17, 1);
            LpReportManager.getInstance().reportToDC02216(lpReportInfo_dc02216, false, false);
            this.panel.reportBanner("guest_footer_banner", "operation_type", "banner_click");
        }
    }
}
