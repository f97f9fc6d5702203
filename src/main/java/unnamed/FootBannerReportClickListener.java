package unnamed;

import android.view.View;

import com.syteria.component.banner.FootBanner;
import com.syteria.component.banner.util.BannerReporter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.network.qboss.QBossReportManager;

import mqq.app.MobileQQ;

/**
 * Click handler that closes the foot banner and reports the close to both reporters.
 */
public class FootBannerReportClickListener implements View.OnClickListener {
    final FootBanner banner;
    final BannerStruct bannerStruct;

    public FootBannerReportClickListener(FootBanner banner, BannerStruct bannerStruct) {
        this.banner = banner;
        this.bannerStruct = bannerStruct;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The banner is hidden before reporting, so it closes even if a report call throws.
        banner.hideBanner();
        BannerReporter.report(FootBanner.getContext(this.banner), 4, this.bannerStruct.adBannerData, true);
        QBossReportManager.getInstance().reportType3(FootBanner.getFeedId(this.banner), null);
    }
}
