/*
 * Opens the profile of the feed's user through the host, passing fixed source and request codes.
 * The action type is unused.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class ProfileOpenListener implements FeedItemActionListener {
    ProfileOpenListener(FeedListFragment host){
        this.host = host;
    }
    final FeedListFragment host;
    @Override
    public void onItemAction(int actionType, BusinessFeedData feedData) {
        host.openOwnerProfile(host.getActivity(), feedData.getUser().uin, 3011, 767677);
    }
}
