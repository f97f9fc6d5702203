/*
 * Handles a tap on a feed push banner that carries a scheme URL. A non-empty URL is dispatched
 * through the scheme manager against the foreground activity. The banner is then hidden and a
 * click event is reported, and both happen on every click, whether or not the scheme was handled.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.FeedPushBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import mqq.app.MobileQQ;

public class FeedPushSchemeClickListener implements View.OnClickListener {

    final FeedPushBanner banner;

    final String schemeUrl;

    public FeedPushSchemeClickListener(FeedPushBanner banner, String schemeUrl) {
        this.banner = banner;
        this.schemeUrl = schemeUrl;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {

        final Activity activity = BaseActivity.getTopActivity();
        // An empty URL or a missing foreground activity skips navigation, but the banner is still
        // hidden and the report below still goes out.
        if (!TextUtils.isEmpty(schemeUrl) && activity != null) {
            QZoneSchemeManager.handleScheme(activity, new SchemeInfo(schemeUrl));
        }
        banner.hide();

        // The report is tied to the logged-in account's uin and the fixed referrer
        // "getActiveFeeds".
        LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064();
        lpReportInfo_pf00064.toUin = LoginData.getInstance().getUin();
        lpReportInfo_pf00064.toUin = LoginData.getInstance().getUin();
        lpReportInfo_pf00064.appId = String.valueOf(1);
        lpReportInfo_pf00064.referId = "getActiveFeeds";
        lpReportInfo_pf00064.actionType = 302;
        lpReportInfo_pf00064.subactionType = 14;
        lpReportInfo_pf00064.reserves = 8;
        LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064);
    }
}
