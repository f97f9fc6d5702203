/*
 * Handles an inform action. A secret feed with common info and a summary is reported directly with
 * its ugc key and summary text, and every other feed goes to the host's inform action.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class InformListener implements FeedItemActionListener{
    InformListener(FeedListFragment host) {
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        if ((feedData.isSecretFeed()) && (feedData.getFeedCommInfo() != null) && (feedData.getCellSummaryV2() != null)) {
            ExposureReporter.getInstance().reportInform(host.getHandler(), feedData.getFeedCommInfo().ugckey, feedData.getCellSummaryV2().summary);
        } else {
            host.feedActions.onInform();
        }
    }
}
