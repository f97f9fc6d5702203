/*
 * Holds one search result's feed data and list position for its SearchResultAdapter2;
 * FeedJumpClickListener reads feedData to open the detail view.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class BusinessFeedHolder {

    final SearchResultAdapter2 owner;
	
    BusinessFeedHolder(SearchResultAdapter2 adapter2) {
        owner=adapter2;
    }	
	
    static final int TYPE_TEXT = 1;
    static final int TYPE_IMAGE = 2;
    static final int TYPE_VIDEO = 3;
    static final int TYPE_SHARE = 4;
    BusinessFeedData feedData;
    public int position;
}
