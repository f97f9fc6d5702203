/*
 * Blocks the feed captured at construction, but only when the host reports a network connection.
 * Otherwise it shows a toast with the configured text.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import common.config.service.QzoneConfig;

class NetworkGatedBlockListener implements FeedItemActionListener {
    NetworkGatedBlockListener(FeedListFragment host, BusinessFeedData businessFeedData) {
        this.host = host;
        this.feedData = businessFeedData;
    }
    final FeedListFragment host;
    final BusinessFeedData feedData;
    @Override
    public void onItemAction(int selected, BusinessFeedData data) {
        // The feed passed to onItemAction is ignored. The fallback text applies when the config
        // has no entry.
        if (!host.checkNetworkConnect())
            ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkNotConnect", "网络无连接"),3);
        else
            host.dataFactory.blockFeed(feedData);
    }
}
