/*
 * Asks the host's feed actions to hide feeds with the arguments true and -1. The selected index
 * and feed passed in are ignored.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class HideAllFeedsListener implements FeedItemActionListener{
    HideAllFeedsListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onHideFeeds(true, -1);
    }
}
