/*
 * Handles a foot banner tap that launches a scheme. It marks the banner as pending dismissal,
 * builds scheme info from the banner's scheme URL, picks a download URL and hands the info to the
 * scheme manager. The manager's integer result then selects which click type is reported.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.component.banner.FootBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class FootBannerSchemeClickListener implements View.OnClickListener {
    final FootBanner banner;
    final BannerAdInfo bannerStruct;

    public FootBannerSchemeClickListener(FootBanner banner, BannerAdInfo bannerStruct) {
        this.banner = banner;
        this.bannerStruct = bannerStruct;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        FootBanner.setDismissPending(this.banner, true);
        SchemeInfo info = new SchemeInfo(FootBanner.getSchemeUrl(this.banner));
        // The banner's jump URL takes priority. Only when it is empty and the scheme info carries
        // no download URL does the configured default apply.
        if (!TextUtils.isEmpty(FootBanner.getJumpUrl(this.banner))) {
            info.downloadUrl = FootBanner.getJumpUrl(this.banner);
        } else if (TextUtils.isEmpty(info.downloadUrl)) {
            info.downloadUrl = QzoneConfig.getInstance().getConfig("H5Url", "DownloadQzoneClient", "http://mobile.qzone.qq.com/l?g=1554");
        }
        int result = QZoneSchemeManager.handleScheme(FootBanner.getBannerContext(this.banner), info);
        // Result 1 reports click type 2, and results 2 and 3 report click type 3; both are
        // followed by the same trace report. Any other result reports nothing.
        if (result == 1) {
            ClickReportHelper.reportBannerClick(FootBanner.getBannerContext(this.banner), 2, this.bannerStruct.adBannerData, true);
            QBossReportManager.getInstance().reportType2(FootBanner.getTraceInfo(this.banner), null);
            return;
        }
        if (result == 2 || result == 3) {
            ClickReportHelper.reportBannerClick(FootBanner.getBannerContext(this.banner), 3, this.bannerStruct.adBannerData, true);
            QBossReportManager.getInstance().reportType2(FootBanner.getTraceInfo(this.banner), null);
        }
    }
}
