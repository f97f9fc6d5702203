/*
 * Starts the host's forward action with an AlbumPickCallback that keeps this listener, so the
 * callback can reach the same host fragment.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ForwardListener implements FeedItemActionListener {
    ForwardListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int selected, BusinessFeedData feedData) {
        host.feedActions.onForword(new AlbumPickCallback(this));
    }
}
