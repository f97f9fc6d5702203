/*
 * Handles a foot banner tap that only hides the banner and reports. The banner is hidden first;
 * the click is then reported as type 4 with the banner's context and ad data, and a type-3 report
 * is sent with the banner's trace info.
 */
package unnamed;

import android.view.View;

import com.syteria.component.banner.FootBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;

import mqq.app.MobileQQ;

public class FootBannerReportClickListener implements View.OnClickListener {
    final FootBanner banner;
    final BannerAdInfo bannerStruct;

    public FootBannerReportClickListener(FootBanner banner, BannerAdInfo bannerStruct) {
        this.banner = banner;
        this.bannerStruct = bannerStruct;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        banner.hide();
        ClickReportHelper.reportBannerClick(FootBanner.getBannerContext(this.banner), 4, this.bannerStruct.adBannerData, true);
        QBossReportManager.getInstance().reportType3(FootBanner.getTraceInfo(this.banner), null);
    }
}
