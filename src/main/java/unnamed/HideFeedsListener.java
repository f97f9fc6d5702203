/*
 * Asks the host's feed actions to hide feeds with the arguments false and -1. The passed index and
 * feed are unused.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class HideFeedsListener implements FeedItemActionListener{
    HideFeedsListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onHideFeeds(false, -1);
    }
}
