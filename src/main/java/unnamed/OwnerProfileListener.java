/*
 * Opens the profile of a feed's owner after a network check, first reporting whether that owner is
 * the logged-in user.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class OwnerProfileListener implements FeedItemActionListener {
    OwnerProfileListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        if (!host.checkNetworkConnect())
            ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkNotConnect", "网络无连接"),3);
        else {
            // owner_uin is used when it is nonzero, and otherwise the feed user's uin. For
            // example, owner_uin 0 with user uin 123 picks 123. The same choice is made again for
            // the navigation call below.
            long uin = feedData.owner_uin != 0L ? feedData.owner_uin : feedData.getUser().uin;
            if (LoginData.getInstance().getUin() == uin)
                LpReportInfo_pf00064.report(129, 1);
            else {
                LpReportInfo_pf00064.report(129, 2);
            }
            ActivityNavigator.openProfile(host.getActivity(),feedData.owner_uin != 0L ? feedData.owner_uin : feedData.getUser().uin, "default");
        }
    }
}
