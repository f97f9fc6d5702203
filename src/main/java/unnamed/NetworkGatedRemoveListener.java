/*
 * Deletes the feed captured at construction and sends a usage report, but only while the host has
 * a network connection. Without one it shows the configured no-network toast instead.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class NetworkGatedRemoveListener implements FeedItemActionListener{
    NetworkGatedRemoveListener(FeedListFragment host, BusinessFeedData feedData){
        this.host = host;
        this.feedData = feedData;
    }
    final FeedListFragment host;
    final BusinessFeedData feedData;
    @Override
    public void onItemAction(int selected, BusinessFeedData data) {
        if (!host.checkNetworkConnect())
            ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkNotConnect", "网络无连接"),3);
        else {
            host.dataFactory.deleteFeed(feedData);
            // The report is sent after the delete call and never on the offline path.
            LpReportInfo_pf00064.allReport(302, 80);
        }
    }
}
