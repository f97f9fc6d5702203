/*
 * Refreshes the feed captured at construction when the host has a network connection. Otherwise it
 * shows a toast with the configured no-network text.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

class NetworkGatedRefreshListener implements FeedItemActionListener{
    NetworkGatedRefreshListener(FeedListFragment host, BusinessFeedData feedData){
        this.host = host;
        this.feedData = feedData;
    }
    final FeedListFragment host;
    final BusinessFeedData feedData;
    @Override
    public void onItemAction(int selected, BusinessFeedData data) {
        // The feed argument of the callback is unused, and only the stored feed is refreshed.
        if (!host.checkNetworkConnect())
            ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkNotConnect", "网络无连接"),3);
        else {
            host.dataFactory.refreshFeed(feedData);
        }
    }
}
